/*
 * Retrofit interface that posts an account profile (openid, name, icon URL, gender and type) as
 * multipart parts and returns a UserOtherLoginBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.UserOtherLoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiUserLoginService {
    /**
     * The caller must wrap every value in a RequestBody, even version and type, because each one
     * becomes its own named form part.
     */
    @Multipart
    @POST("user_login")
    Observable<UserOtherLoginBean> userLogin(@Part("version") RequestBody version,
                                             @Part("openid") RequestBody openid,
                                             @Part("name") RequestBody name,
                                             @Part("iconurl") RequestBody iconurl,
                                             @Part("gender") RequestBody gender,
                                             @Part("type") RequestBody type);
}
