/*
 * Sends a name and device id as query parameters to home/channel and returns the untyped
 * BaseResponse wrapper.
 */
package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Description:获取渠道参数
 */
public interface ApiGetChannel {


    @GET("home/channel")
    Observable<BaseResponse> getChannel(@Query("name") String name, @Query("device_id") String deviceId);

}
