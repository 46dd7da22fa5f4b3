/*
 * Retrofit endpoints for the coupon pop-up. One fetches the pop-up content for an integer type,
 * one records a claim from a JSON body, and one reports a pop-up click as a multipart item_id
 * part. Each returns an RxJava Observable that sends the request on subscription.
 */
package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiCouponBag {


    /**
     * 获取红包弹框
     *
     * @param type type
     */
    @GET("coupon/pop")
    Observable<BaseResponse<CouponBag>> getCouponBag(@Query("type") int type);

    /**
     * 领取红包
     */
    @POST("coupon/record")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse> setRecord(@Body RequestBody route);

    /**
     * 红包弹框点击数统计
     */
    @POST("coupon/pop_count")
    @Multipart
    Observable<BaseResponse> setPopCount(@Part("item_id") RequestBody item_id);
}
