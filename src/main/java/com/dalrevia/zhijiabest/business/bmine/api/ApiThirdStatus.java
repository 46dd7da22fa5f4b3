/*
 * Retrofit GET endpoint that reports the user's third-party login bindings.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * && 获取第三方登录绑定个数的接口
 */

public interface ApiThirdStatus {
    /**
     * Takes no arguments; the reply is parsed into a ThirdStatusBean.
     */
    @GET("users/third_status")
    Observable<ThirdStatusBean> getThirdStatus();
}
