/*
 * Loads the details of one experience by id and forwards them to the detail view: the model runs
 * the request with an anonymous BaseObserver whose subscription is passed to registerThing, and a
 * reply with code 0 delivers getData(), while any other code or a failure in _onError delivers a
 * message to getExpDetailError.
 */
package com.dalrevia.zhijiabest.business.bexphome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpDetailContract;
import com.dalrevia.zhijiabest.business.bexphome.model.IModelExpDetailImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterExpDetailImpl extends BasePresenter<ExpDetailContract.IView> implements ExpDetailContract.IPresenter {

    private ExpDetailContract.IModel model = new IModelExpDetailImpl();

    @Override
    public void getExpDetail(int expId) {
        BaseObserver<BaseResponse<ExpDetailBean>> observer = new BaseObserver<BaseResponse<ExpDetailBean>>() {
            // The showDialog and hideDialog hooks are left empty, so no work is done at those
            // points.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpDetailBean> response) {
                if (response.getCode() == 0) {
                    getView().getExpDetail(response.getData());
                } else {
                    getView().getExpDetailError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getExpDetailError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        model.getExpDetail(expId, observer);
    }
}
