/*
 * Runs a DIY search for the attached view. getSearchDIY builds an observer and hands it to the
 * model, which subscribes it to the network request. When the subscription starts, the observer
 * registers it with the presenter. A response with code 0 then sends its data to the success
 * callback; any other code, or a transport error message, goes to the error callback.
 */
package com.dalrevia.zhijiabest.business.bcore.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchDIYContract;
import com.dalrevia.zhijiabest.business.bcore.model.IMSearchDIYImpl;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPSearchDIYImpl extends BasePresenter<SearchDIYContract.IView> implements SearchDIYContract.IPresenter {
    private SearchDIYContract.IModel iModel = new IMSearchDIYImpl();

    @Override
    public void getSearchDIY(String keyword,int type,int page) {
        BaseObserver<BaseResponse<List<DIYListBean.ListBean>>> observer = new BaseObserver<BaseResponse<List<DIYListBean.ListBean>>>() {
            @Override
            protected void _onSub(Disposable subscription) {
                // registerThing from BasePresenter gets the Disposable as soon as the request
                // starts, so the presenter keeps hold of this request's subscription.
                registerThing(subscription);
            }

            @Override
            protected void _onNext(BaseResponse<List<DIYListBean.ListBean>> searchPromptBean) {
                // Only code 0 counts as success. For example, a response with code 1 and msg
                // "empty" calls getSearchDIYError("empty") even though the HTTP call succeeded.
                if (searchPromptBean.getCode() == 0) {
                    getView().getSearchDIYSuccess(searchPromptBean.getData());
                } else {
                    getView().getSearchDIYError(searchPromptBean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getSearchDIYError(message);
            }

            // This search shows no loading dialog, so both dialog hooks stay empty.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

        };
        iModel.getSearchDIY(observer,keyword,type,page);
    }



}
