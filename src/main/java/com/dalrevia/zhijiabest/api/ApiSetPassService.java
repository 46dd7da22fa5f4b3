/*
 * Retrofit interface that sets the user's password with a GET request and returns the reply as an
 * unparsed ResponseBody.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiSetPassService {
    /**
     * The pass value goes into the URL query string as given.
     */
    @GET("set_pass")
    Observable<ResponseBody> setUserPass(@Query("version") double version,
                                         @Query("token") String token,
                                         @Query("pass") String pass);
}
