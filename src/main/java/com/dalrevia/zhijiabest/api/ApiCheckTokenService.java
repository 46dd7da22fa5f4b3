/*
 * A single GET that sends the version, the token and a user-agent text to check_token and returns
 * the raw reply.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCheckTokenService {
    @GET("check_token")
    Observable<ResponseBody> checkToken(@Query("version") double version, @Query("token") String token, @Query("useragent") String useragent);
}
