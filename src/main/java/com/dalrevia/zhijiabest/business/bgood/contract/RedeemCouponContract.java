/*
 * Declares coupon redemption by a String id and an int couponId; the model's observer takes a raw
 * BaseResponse, and the view's success callback gets a code and a message with no payload.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface RedeemCouponContract {
    interface IModel {
        void redeemCoupon(BaseObserver<BaseResponse> baseObserver, String id, int couponId);
    }

    interface IView extends IBaseView {
        void redeemCoupon(int code, String msg);

        void redeemCouponError(String msg);
    }

    interface IPresenter {
        void redeemCoupon(String id, int couponId);
    }
}
