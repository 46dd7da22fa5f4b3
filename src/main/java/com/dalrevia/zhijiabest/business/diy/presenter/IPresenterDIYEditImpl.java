/*
 * Fetches a DIY's default content and saves edits to a DIY, sharing one model created in the
 * constructor. Each public method builds its own observer, registers the subscription through the
 * base presenter, and hands the observer to the matching model call. getDIYDefault delivers a
 * DIYDefaultBean. editDIY reads only the response code and message. In both, a code other than 0
 * or a transport error goes to that method's own view error callback.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYEditImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterDIYEditImpl extends BasePresenter<DIYEditContract.IView> implements DIYEditContract.IPresenter {
    /**
     * Held through the contract interface; both request methods go through this one instance.
     */
    private DIYEditContract.IModel model;


    public IPresenterDIYEditImpl() {
        model = new IModelDIYEditImpl();
    }

    @Override
    public void getDIYDefault(String diyId) {
        BaseObserver<BaseResponse<DIYDefaultBean>> baseObserver = new BaseObserver<BaseResponse<DIYDefaultBean>>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<DIYDefaultBean> result) {
                // Code 0 passes the default data to the view; any other code passes getMsg() to
                // getDIYDefaultError instead.
                if (result.getCode() == 0) {
                    getView().getDIYDefault(result.getData());
                } else {
                    getView().getDIYDefaultError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                getView().getDIYDefaultError(error);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        model.getDIYDefault(diyId, baseObserver);
    }

    @Override
    public void editDIY(String id, String cover, String bgId, String diyDesc, int deviceWidth, int deviceHeight, String skus) {
        // The response is left as a raw BaseResponse because editDIY reads no payload from it,
        // only its code and message.
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse result) {
                // Inside this branch getCode() is always 0, so the view's editDIY always receives
                // 0 on success.
                if (result.getCode() == 0) {
                    getView().editDIY(result.getCode());
                } else {
                    getView().editDIYError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Transport errors and rejected edits both end in editDIYError with a string.
                getView().editDIYError(error);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // All seven edit values are forwarded unchanged and in the order received, with the
        // observer last; deviceWidth and deviceHeight are not checked here.
        model.editDIY(id, cover, bgId, diyDesc, deviceWidth, deviceHeight, skus, baseObserver);
    }
}
