/*
 * Declares the MVP contract for claiming one coupon by its int id. The model result is
 * BaseResponse<Object>, and on success the view gets both a code and a message, so it sees the
 * response code as well as the text.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CouponReceiveContract {
    interface IModel {

        /**
         * 领取优惠券
         */
        void receiveCoupons(BaseObserver<BaseResponse<Object>> couponsObserver, int couponId);

    }
        interface IPresenter {

        /**
         * 领取优惠券
         */
        void receiveCoupons(int couponId);
    }

    interface IView extends IBaseView {

        /**
         * 领取优惠券
         */
        void onReceiveCouponsSuccess(int code, String message);

        /**
         * 领取优惠券
         */
        void onReceiveCouponsError(String message);
    }
}
