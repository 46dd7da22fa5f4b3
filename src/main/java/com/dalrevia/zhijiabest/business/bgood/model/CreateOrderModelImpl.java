/*
 * Requests order info for a purchase under three discount modes: a coupon id string, a typed promo
 * code, or coins combined with coupon fields. All three take the same item inputs, a sku id and
 * count, cart ids and an order id. They pass these unchanged to the matching ApiOrderInfo method
 * and deliver an OrderInfoBean.DataBean response to the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CreateOrderContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class CreateOrderModelImpl extends BaseModel implements CreateOrderContract.IModel {

    /**
     * Built once in the constructor and used by all three calls.
     */
    private ApiOrderInfo mApiOrderInfo;

    public CreateOrderModelImpl() {
        mApiOrderInfo = getNewRetrofit().create(ApiOrderInfo.class);
    }

    @Override
    public void getOrderInfoByCoupon(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                     int skuId, int skuCount, String cartIds,
                                     String orderId, String couponId, int isCouponUsed) {
        // Arguments are forwarded by position, so the int parameters skuId, skuCount and
        // isCouponUsed must stay in the API's order. The compiler cannot catch a swap among values
        // of the same type.
        mApiOrderInfo.getOrderInfoByCoupon(skuId, skuCount, cartIds, orderId, couponId, isCouponUsed)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderInfoByPromoCode(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer, int skuId, int skuCount, String cartIds, String orderId, String couponCode, int isCouponUsed) {
        // This has the same shape as the coupon call, except that the fifth argument is a code
        // string rather than a coupon id string.
        mApiOrderInfo.getOrderInfoByPromoCode(skuId, skuCount, cartIds, orderId, couponCode, isCouponUsed)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderInfoByCoin(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer, int skuId, int skuCount, String cartIds, String orderId, int isCoinUsed, int couponId, String couponCode, int isCouponUsed) {
        // The coin variant takes the most inputs: isCoinUsed, couponId, couponCode and
        // isCouponUsed. Keep the order in step with getOrderInfoByCoin.
        mApiOrderInfo.getOrderInfoByCoin(skuId, skuCount, cartIds, orderId, isCoinUsed, couponId, couponCode, isCouponUsed)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
