/*
 * MVP contract for booking a visit. The presenter takes a home id or the booking fields and passes
 * them to the model along with a BaseObserver. Each call's result reaches the view through a
 * matching success or error method.
 */
package com.dalrevia.zhijiabest.business.bexphome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpAvailableTimeBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ExpAppointContract {
    interface IModel{
        void getAvailableTime(int home_id , BaseObserver< BaseResponse<ExpAvailableTimeBean> > observer);
        /**
         * Every value here is a String, homeId included, though getAvailableTime takes home_id as
         * an int.
         */
        void expReserve(String homeId,
                          String reserveName,
                          String reserveDay,
                          String reserveHour,
                          String count,
                          String tel,
                          String remark,
                          String state, BaseObserver< BaseResponse<ExpReserveBean> > observer);
    }

    /**
     * Each request has a matching pair of methods: one receives the parsed bean, the other an
     * error message string.
     */
    interface IView extends IBaseView {
        void getAvailableTime(ExpAvailableTimeBean data);
        void getAvailableTimeError(String s);

        void expReserve(ExpReserveBean data);
        void expReserveError(String s);
    }

    /**
     * These take the same arguments as IModel minus the observer, so an implementation has to
     * supply its own observer when it calls the model.
     */
    interface IPresenter{
        void getAvailableTime(int home_id);
        void expReserve(String homeId,
                        String reserveName,
                        String reserveDay,
                        String reserveHour,
                        String count,
                        String tel,
                        String remark,
                        String state);
    }
}
