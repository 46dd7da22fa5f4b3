/*
 * Drives the reservation list screen: it fetches one page of reservations and cancels a
 * reservation by id, both through the same model. Each method gives the model an anonymous
 * BaseObserver that passes its Disposable to registerThing. The observer then hands a code-0 reply
 * to the view's success method, or the reply's message to its error method. Failures from _onError
 * take the error path too.
 */
package com.dalrevia.zhijiabest.business.bexphome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpReserveListContract;
import com.dalrevia.zhijiabest.business.bexphome.model.IModelExpReserveListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterExpReserveListImpl extends BasePresenter<ExpReserveListContract.IView> implements ExpReserveListContract.IPresenter {

    private ExpReserveListContract.IModel model = new IModelExpReserveListImpl();

    @Override
    public void getExpReserveList(int page) {
        BaseObserver<BaseResponse<ExpReserveLstBean>> observer = new BaseObserver<BaseResponse<ExpReserveLstBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpReserveLstBean> response) {
                if (response.getCode() == 0) {
                    getView().getExpReserveList(response.getData());
                } else {
                    getView().getExpReserveListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getExpReserveListError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        // The page number goes to the model unchanged and is not adjusted here.
        model.getExpReserveList(page, observer);
    }

    @Override
    public void cancleReserve(int reserveId) {
        // Cancelling has no typed payload, so the observer uses the raw BaseResponse, and the
        // success callback receives the whole response rather than getData().
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    getView().cancleReserve(response);
                } else {
                    getView().cancleReserveError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // A failed request and a nonzero code both end in cancleReserveError, so in either
                // case the view receives only a message string.
                getView().cancleReserveError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        model.cancleReserve(reserveId, observer);
    }
}
