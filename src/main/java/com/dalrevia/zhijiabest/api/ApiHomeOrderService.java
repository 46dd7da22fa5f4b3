/*
 * Sends a home_msg request with a contact name, phone, a count, a message and a time string, all
 * as query values, and returns the raw reply.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeOrderService {

    @GET("home_msg")
    Observable<ResponseBody> homeOrderMsg(@Query("version") double version, @Query("token") String token,@Query("homeid") int id, @Query("name") String name, @Query("tel") String tel,@Query("number") int count,@Query("message") String content,@Query("time") String date);
}
