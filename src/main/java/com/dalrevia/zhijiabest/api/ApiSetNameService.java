/*
 * Retrofit interface that changes the user's name with a GET request that carries version, token
 * and name as query values.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiSetNameService {
    /**
     * The reply is an unparsed ResponseBody for the caller to read.
     */
    @GET("user_setname")
    Observable<ResponseBody> setUserName(@Query("version") double version,
                                         @Query("token") String token,
                                         @Query("name") String name);
}
