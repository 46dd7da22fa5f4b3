/*
 * Retrofit declarations for two home-screen GET calls, each returning an RxJava Observable that
 * emits the server's reply.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCountHome {

    /**
     * Returns the raw ResponseBody unparsed, so the caller must read the body itself; ids is sent
     * as one query string.
     */
    @GET("home/count_home")
    Observable<ResponseBody> getCountHome(@Query("ids") String ids);

    @GET("users/check_new")
    Observable<BaseResponse<Object>> getCheckNew();
}
