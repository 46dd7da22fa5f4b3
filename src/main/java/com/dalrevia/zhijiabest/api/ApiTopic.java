/*
 * Retrofit interface that fetches one forum post's details by id and user token, returned as a
 * PostDetailBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.PostDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * des:话题
 */
public interface ApiTopic {

    @GET("forum/info")
    Observable<PostDetailBean> getTopic(@Query("token") String token,
                                        @Query("id") int id);
}
