/*
 * Reads one find_info entry by id for the given token and maps the reply into a FindInfoBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.FindInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiFindInfoService {
    @GET("find_info")
    Observable<FindInfoBean> getFindInfo(@Query("version") double version, @Query("token") String token, @Query("id") int id);

}
