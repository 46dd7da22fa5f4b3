/*
 * Declares the MVP contract for two requests: loading a paged coupon list for a String goodsId,
 * and claiming one coupon by int couponId.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface GetCouponsContract {
    interface IModel {

        /**
         * 获取优惠券
         */
        void getGoodsCoupons(BaseObserver<BaseResponse<List<CouponsItemResponse>>> couponsObserver,
                             String goodsId, int page);

        /**
         * 领取优惠券
         */
        void receiveCoupons(BaseObserver<BaseResponse<Object>> couponsObserver, int couponId);

    }
        /**
         * Presenter mirrors the model minus the observers; neither method depends on the other's
         * result.
         */
        interface IPresenter {
        /**
         * 获取优惠券
         */
        void getGoodsCoupons(String goodsId, int page);

        /**
         * 领取优惠券
         */ void receiveCoupons(int couponId);
    }

    /**
     * Claim success gets only a message string, like GetCartReceiveCouponContract and unlike
     * CouponReceiveContract, which also passes a code.
     */
    interface IView extends IBaseView {
        /**
         * 获取优惠券
         */
        void onGoodsCouponsSuccess(List<CouponsItemResponse> response);

        /**
         * 获取优惠券失败
         */
        void onGoodsCouponsError(String message);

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
