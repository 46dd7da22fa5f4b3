/*
 * Calls the same home path as ApiHomeService, but sends version as a String and maps the reply
 * into HomeNewBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeNewBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeNewService {
    @GET("home")
    Observable<HomeNewBean> getHomeNew(@Query("version") String version, @Query("token") String token);

}
