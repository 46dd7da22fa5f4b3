/*
 * Declares one multipart Retrofit POST that creates an order from form parts supplied by the
 * caller.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 *  创建订单
 *
 */

public interface ApiOrderCreate {
    /**
     * Each map key becomes a part name, so the caller's map sets every order field sent.
     */
    @POST("order/create")
    @Multipart
    Observable<OrderCreateBean> orderCreate(@PartMap Map<String, RequestBody> params);


}
