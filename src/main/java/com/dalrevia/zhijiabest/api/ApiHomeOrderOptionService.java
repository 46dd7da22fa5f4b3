/*
 * Two GET actions on one home order by id, deleting it or cancelling it; both return the raw reply
 * for the caller to parse.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeOrderOptionService {
    @GET("home_delete")
    Observable<ResponseBody> setHomeDelete(@Query("version") double version, @Query("token") String token, @Query("id") int id);

    @GET("home_cancel")
    Observable<ResponseBody> setHomeCancle(@Query("version") double version, @Query("token") String token, @Query("id") int id);
}
