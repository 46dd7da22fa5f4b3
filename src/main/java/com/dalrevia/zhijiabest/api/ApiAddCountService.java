/*
 * Two GET calls that raise server-side counts, one for shares and one for user likes.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiAddCountService {
    /**
     * id is a String here but an int in addUserLike; Retrofit turns both into query text.
     */
    @GET("add_sharecount")
    Observable<ResponseBody> addShareCount(@Query("version") double version, @Query("id") String id, @Query("type") int type, @Query("token") String token);

    @GET("user_addlike")
    Observable<ResponseBody> addUserLike(@Query("version") double version, @Query("token") String token, @Query("id") int id, @Query("type") int type);
}
