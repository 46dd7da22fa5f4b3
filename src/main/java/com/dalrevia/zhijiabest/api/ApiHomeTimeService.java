/*
 * Reads home_time for the token and sets one entry by id through home_setime with a hander text;
 * both return raw bodies.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeTimeService {
    @GET("home_time")
    Observable<ResponseBody> getHomeTime(@Query("version") double version, @Query("token") String token);
    @GET("home_setime")
    Observable<ResponseBody> homeSetTime(@Query("version") double version, @Query("token") String token,@Query("id") int id,@Query("hander") String hander);
}
