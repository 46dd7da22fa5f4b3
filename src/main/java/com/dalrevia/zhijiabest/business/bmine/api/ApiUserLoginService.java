/*
 * Retrofit endpoint for third-party login that posts caller-supplied form parts and parses the
 * reply into a UserOtherLoginBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * || 第三方登录
 */

public interface ApiUserLoginService {

    /**
     * Part names come from the map keys; this interface fixes none of them.
     */
    @Multipart
    @POST("users/third_login")
    Observable<UserOtherLoginBean> userLogin(@PartMap Map<String, RequestBody> map );

}
