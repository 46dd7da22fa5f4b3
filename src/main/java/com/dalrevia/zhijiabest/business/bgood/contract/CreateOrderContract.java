/*
 * Declares the MVP contract for loading order info in three variants: with a coupon id, with a
 * promo code, or with coins. All three return OrderInfoBean.DataBean inside BaseResponse. Each
 * variant has its own success and error callbacks on the view, so the view can tell which request
 * answered.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CreateOrderContract {
    interface IModel {
        /**
         * cartIds is one String for all items, and isCouponUsed is passed in every variant.
         */
        void getOrderInfoByCoupon(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> orderInfoObserver,
                                  int skuId, int skuCount, String cartIds, String orderId,
                                  String couponId, int isCouponUsed);

        /**
         * Same as the coupon variant except that the second-last String is a coupon code rather
         * than a coupon id.
         */
        void getOrderInfoByPromoCode(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                     int skuId, int skuCount, String cartIds, String orderId,
                                     String couponCode, int isCouponUsed);

        /**
         * The coin variant also carries couponId and couponCode, so coins and a coupon are sent
         * together. isCoinUsed and couponId are both ints.
         */
        void getOrderInfoByCoin(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                int skuId, int skuCount, String cartIds, String orderId,
                                int isCoinUsed, int couponId, String couponCode, int isCouponUsed);

    }

    /**
     * Presenter methods repeat the model's argument lists minus the observer; couponId is a String
     * in the coupon variant but an int in the coin variant, so callers must convert between the
     * two.
     */
    interface IPresenter {
        void getOrderInfoByCoupon(int skuId, int skuCount, String cartIds, String orderId,
                                  String couponId, int isCouponUsed);

        void getOrderInfoByPromoCode(int skuId, int skuCount, String cartIds, String orderId,
                                     String couponCode, int isCouponUsed);

        void getOrderInfoByCoin(int skuId, int skuCount, String cartIds, String orderId,
                                int isCoinUsed, int couponId, String couponCode, int isCouponUsed);

    }

    interface IView extends IBaseView {
        /**
         * Reached for the coupon variant; the promo-code and coin variants report through their
         * own pairs below.
         */
        void onOrderInfoSuccess(OrderInfoBean.DataBean data);

        void onOrderInfoError(String message);

        void onOrderInfobyPromoCodeSuccess(OrderInfoBean.DataBean data);

        void onOrderInfobyPromoCodeError(String message);

        void onOrderInfobyCoinSuccess(OrderInfoBean.DataBean data);

        void onOrderInfobyCoinError(String message);

    }
}
