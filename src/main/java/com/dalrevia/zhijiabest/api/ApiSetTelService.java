/*
 * Retrofit interface that binds a phone number by sending the number, its SMS code and the token
 * as query values, and returns the raw reply.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiSetTelService {
    /**
     * Retrofit names each query by its annotation, so argument order matters only to Java callers.
     */
    @GET("set_tel")
    Observable<ResponseBody> setUserTel(@Query("version") double version,
                                        @Query("token") String token,
                                        @Query("tel") String tel,
                                        @Query("smsCode") String smsCode);
}
