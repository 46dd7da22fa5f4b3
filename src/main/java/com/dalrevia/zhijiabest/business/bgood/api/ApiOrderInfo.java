/*
 * Declares four Retrofit calls that all hit the same GET order/info endpoint with different sets
 * of query parameters, each returning an RxJava Observable that runs the request when subscribed.
 * The first emits the raw OrderInfoBean, while the other three emit its DataBean wrapped in
 * BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiOrderInfo {
    /**
     * Primitive int parameters are always sent, so a 0 still appears in the query, while String
     * parameters passed as null are left out of the URL by Retrofit.
     */
    @GET("order/info")
    Observable<OrderInfoBean> getOrderInfo(@Query("sku_id") int sku_id, @Query("sku_count") int sku_count, @Query("cart_ids") String cartIds, @Query("order_id") String orderId,
                                           @Query("is_spot") int isSpot, @Query("buy_spot") int buySpot, @Query("buy_part") int buyPart, @Query("locked_detail") String lockedDetail, @Query("is_redeem") int isRedeem, @Query("is_coupon_used") int isCouponUsed);


    @GET("order/info")
    Observable<BaseResponse<OrderInfoBean.DataBean>> getOrderInfoByCoin(@Query("sku_id") int sku_id, @Query("sku_count") int sku_count, @Query("cart_ids") String cartIds, @Query("order_id") String orderId,
                                                                        @Query("is_coin_used") int isCoin, @Query("coupon_id") int couponId,@Query("coupon_code") String couponCode,@Query("is_coupon_used") int isCouponUsed);

    /**
     * The String argument named couponCode goes out under the coupon_id key, whereas
     * getOrderInfoByPromoCode sends its String under coupon_code.
     */
    @GET("order/info")
    Observable<BaseResponse<OrderInfoBean.DataBean>> getOrderInfoByCoupon(@Query("sku_id") int sku_id, @Query("sku_count") int sku_count, @Query("cart_ids") String cartIds, @Query("order_id") String orderId,
                                                                           @Query("coupon_id") String couponCode,@Query("is_coupon_used") int isCouponUsed);

    @GET("order/info")
    Observable<BaseResponse<OrderInfoBean.DataBean>> getOrderInfoByPromoCode(@Query("sku_id") int sku_id, @Query("sku_count") int sku_count, @Query("cart_ids") String cartIds, @Query("order_id") String orderId,
                                                                          @Query("coupon_code") String couponCode,@Query("is_coupon_used") int isCouponUsed);

}
