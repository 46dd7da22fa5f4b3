/*
 * Retrofit GET to coupon/sale_list that pages results for one coupon id. Both arguments are
 * primitive ints, so each is always present in the query string.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.SaleListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiSaleList {
    @GET("coupon/sale_list")
    Observable<BaseResponse<SaleListBean>> getSaleList(@Query("coupon_id") int couponId, @Query("page") int page);
}
