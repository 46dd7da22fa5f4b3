/*
 * Paired GET calls that follow or unfollow the account with the given id; both replies map to the
 * same StringDataBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.StringDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiFollow {
    @GET("follow_add")
    Observable<StringDataBean> addFollow(@Query("token") String token, @Query("id") int id);
    @GET("follow_cancel")
    Observable<StringDataBean> cancleFollow(@Query("token") String token, @Query("id") int id);
}
