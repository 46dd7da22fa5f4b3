/*
 * Two GET calls keyed by an order id. coupon/after_pay_coupon returns one AfterPayCouponBean, and
 * coupon/goods_recommends returns one page of CouponRecommendBean items, both wrapped in
 * BaseResponse. A null orderId is left out of the query.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiPaySuccess {
    @GET("coupon/after_pay_coupon")
    Observable<BaseResponse<AfterPayCouponBean>> getAfterPayCoupon(@Query("order_id") String orderId);

    @GET("coupon/goods_recommends")
    Observable<BaseResponse<List<CouponRecommendBean>>> getRecommend(@Query("order_id") String orderId, @Query("page") int page);
}
