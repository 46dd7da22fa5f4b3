/*
 * Declares the MVP contract for claiming a coupon, with the same model and presenter signatures as
 * CouponReceiveContract. Only the view differs: success passes just a message, with no response
 * code.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetCartReceiveCouponContract {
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
        void onReceiveCouponsSuccess(String message);

        /**
         * 领取优惠券
         */
        void onReceiveCouponsError(String message);
    }
}
