/*
 * Reads the token's user messages of one type from user_message and maps the reply into a
 * UserMessageBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.UserMessageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiMessageService {
    @GET("user_message")
    Observable<UserMessageBean> getUserMessage(@Query("version") double version, @Query("token") String token, @Query("type") int type);
}
