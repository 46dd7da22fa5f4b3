/*
 * Fetches the user's points-center data from the model and hands it to the attached view. Two
 * entry points make the same model request but report to different pairs of view callbacks. Each
 * method builds an anonymous BaseObserver and passes it to intergraModel.getIntegra. The observer
 * then routes the response: code 0 delivers the data, any other code delivers the server message
 * as an error, and a failed request delivers its message to the same error callback.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IntergraCenterContract;
import com.dalrevia.zhijiabest.business.bgood.model.IntergraModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class MyIntegraPresenterImpl extends BasePresenter<IntergraCenterContract.IView> implements IntergraCenterContract.IPresenter {

    /**
     * Created once in the constructor and shared by both request methods; each call builds a fresh
     * observer of its own.
     */
    private IntergraModelImpl intergraModel;

    public MyIntegraPresenterImpl() {
        intergraModel = new IntergraModelImpl();
    }

    @Override
    public void getIntegra() {

        BaseObserver<BaseResponse<IntegreCenterBean>> observer = new BaseObserver<BaseResponse<IntegreCenterBean>>() {

            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                // The subscription's Disposable is handed to the base presenter through
                // registerThing as soon as the request starts, before any response arrives.
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<IntegreCenterBean> integreCenterBeanBaseResponse) {
                // Only code 0 counts as success. A server rejection and a failed request both
                // reach the view as a plain string, so the view cannot tell them apart.
                if (integreCenterBeanBaseResponse.getCode() == 0) {
                    getView().getIntegra(integreCenterBeanBaseResponse.getData());
                } else {
                    getView().getIntegraError(integreCenterBeanBaseResponse.getMsg());

                }


            }

            @Override
            protected void _onError(String errorMsg) {

                getView().getIntegraError(errorMsg);

            }
        };

        intergraModel.getIntegra(observer);

    }

    @Override
    public void getIntegraOnlynum() {

        BaseObserver<BaseResponse<IntegreCenterBean>> observer = new BaseObserver<BaseResponse<IntegreCenterBean>>() {

            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<IntegreCenterBean> integreCenterBeanBaseResponse) {
                if (integreCenterBeanBaseResponse.getCode() == 0) {
                    getView().getIntegraOnlynum(integreCenterBeanBaseResponse.getData());
                } else {
                    getView().getIntegraOnlynumError(integreCenterBeanBaseResponse.getMsg());

                }

            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getIntegraOnlynumError(errorMsg);

            }
        };

        // This is the same model call that getIntegra makes. Only the view callbacks differ, so
        // the view picks which handler gets the result by which method it calls.
        intergraModel.getIntegra(observer);
    }
}
