/*
 * Sends one skus_id string with the version and token to order_coupons and maps the reply into an
 * OrderCouponBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.OrderCouponBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiOrderCouponService {

    @GET("order_coupons")
    Observable<OrderCouponBean> getOrderCoupon(@Query("version") double version, @Query("skus_id") String skusId, @Query("token") String token);

}
