/*
 * Two multipart POST calls that take every field as an okhttp RequestBody, so callers must wrap
 * plain values in bodies first. order/update sends a state together with an order id, and
 * order/delete sends only the id.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiOrderUpdate {
    @Multipart
    @POST("order/update")
    Observable<ObjectCodeBean> orderUpdate(@Part("state") RequestBody state, @Part("order_id") RequestBody orderId);

    @Multipart
    @POST("order/delete")
    Observable<BaseResponse> orderDelete(@Part("order_id") RequestBody orderId);
}
