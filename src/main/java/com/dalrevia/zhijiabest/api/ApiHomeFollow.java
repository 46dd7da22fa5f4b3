/*
 * Fetches one page of home/follow_list for the token and maps it into a HomeFollowBean; no version
 * is sent.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeFollowBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeFollow {
    @GET("home/follow_list")
    Observable<HomeFollowBean> getHomeFollow(@Query("token") String token,@Query("page") int page);

}
