/*
 * Fetches one page of home_experience filtered by a city string and maps the reply into a
 * HomeZhiJiaBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeZhijia {
    @GET("home_experience")
    Observable<HomeZhiJiaBean> getHomeZhijia(@Query("token") String token, @Query("page") int page, @Query("city") String city);
}
