/*
 * Declares one Retrofit GET call that checks whether a coupon code is valid for given cart ids or
 * for one SKU and its count.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All four values are sent as query parameters on every call.
 */
public interface ApiCodeInfo {
    // 验证券码的有效性
    @GET("coupon/code_info")
    Observable<CodeInfoBean> checkCodeInfo(@Query("disCountCode") String disCountCode, @Query("cart_ids") String cart_ids,
                                           @Query("sku_id") int skuId,@Query("sku_count")int num);
}
