/*
 * Retrofit interface that loads one product's detail data as a ViewSkuBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.ViewSkuBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

//商品详情-数据
public interface ApiViewSkuService {
    /**
     * The id here is a String, unlike the int ids in the other services.
     */
    @GET("view_sku")
    Observable<ViewSkuBean> getViewSku(@Query("version") double version,
                                       @Query("id") String id,
                                       @Query("token") String token);
}
