/*
 * Retrofit GET endpoint that logs the user out and parses the reply into a LogoutBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * && 退出登录
 */

public interface ApiLogout {

    /**
     * Both the device token and the agent type are appended to the URL as query parameters rather
     * than sent as form parts.
     */
    @GET("users/logout")
    Observable<LogoutBean> logout(@Query("device_token") String deviceToken,//设备token
                                  @Query("agent_type") int agentType); //设备类型
}
