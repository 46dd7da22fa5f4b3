/*
 * Reads the home path with a double version and maps the reply into HomeBean; ApiHomeNewService
 * calls the same path.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeService {
    @GET("home")
    Observable<HomeBean> getHomeContent(@Query("version") double version, @Query("token") String token);

}
