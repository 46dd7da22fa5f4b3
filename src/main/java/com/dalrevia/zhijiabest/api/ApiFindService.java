/*
 * Fetches one page of find_list for the token and maps the reply into a FindListBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.FindListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiFindService {
    @GET("find_list")
    Observable<FindListBean> getFindList(@Query("version") double version, @Query("page") int page, @Query("token") String token);

}
