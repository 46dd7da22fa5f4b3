/*
 * Presenter for the appointment screen: it asks the model for the times an experience is open and
 * submits a reservation, turning each network reply into a call on the attached view. Both
 * requests follow the same path. An anonymous BaseObserver is built and given to the model as the
 * last argument. When subscribed, it passes its Disposable to registerThing, then reports either
 * the data or an error message to the view. A response code of 0 counts as success; any other
 * code, and any failure arriving in _onError, goes to the matching error callback.
 */
package com.dalrevia.zhijiabest.business.bexphome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpAvailableTimeBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpAppointContract;
import com.dalrevia.zhijiabest.business.bexphome.model.IModelExpOrderImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterExpAppointImpl extends BasePresenter<ExpAppointContract.IView> implements ExpAppointContract.IPresenter {


    /**
     * Each presenter instance creates its own IModelExpOrderImpl here, and both requests in this
     * class go through that one model object.
     */
    ExpAppointContract.IModel model = new IModelExpOrderImpl();

    @Override
    public void getAvailableTime(int experienceId) {
        BaseObserver<BaseResponse<ExpAvailableTimeBean>> observer = new BaseObserver<BaseResponse<ExpAvailableTimeBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpAvailableTimeBean> response) {
                // Only code 0 counts as success: for example, code 0 passes getData() to
                // getAvailableTime, while code 1 or -1 sends getMsg() to getAvailableTimeError
                // instead.
                if (response.getCode() == 0) {
                    getView().getAvailableTime(response.getData());
                } else {
                    getView().getAvailableTimeError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getAvailableTimeError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        model.getAvailableTime(experienceId, observer);
    }

    @Override
    public void expReserve(String homeId, String reserveName, String reserveDay, String reserveHour,
                           String count, String tel, String remark, String state) {
        BaseObserver<BaseResponse<ExpReserveBean>> observer = new BaseObserver<BaseResponse<ExpReserveBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpReserveBean> response) {
                if (response.getCode() == 0) {
                    getView().expReserve(response.getData());
                } else {
                    getView().expReserveError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().expReserveError(message);
            }

            @Override
            protected void hideDialog() {

            }
        };

        // All eight form values are passed on as strings in the order they arrive, with the
        // observer last; count, day and hour are not checked or converted here.
        model.expReserve(homeId, reserveName, reserveDay, reserveHour,
                count, tel, remark, state, observer);
    }
}
