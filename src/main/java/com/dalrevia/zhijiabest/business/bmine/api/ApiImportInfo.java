/*
 * Retrofit endpoint that submits a user's profile, including openid, avatar, gender and nickname,
 * along with a phone number and code to users/import_info, and parses the reply into a
 * ResultCodeBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiImportInfo {
    /**
     * Each of the seven arguments becomes a form part under the fixed name shown, so every value
     * must be wrapped in a RequestBody by the caller.
     */
    @Multipart
    @POST("users/import_info")
    Observable<ResultCodeBean> importInfo(@Part("openid") RequestBody openid,
                                          @Part("avatar") RequestBody avatar,
                                          @Part("gender") RequestBody gender,
                                          @Part("nickname") RequestBody nickName,
                                          @Part("type") RequestBody type,
                                          @Part("tel") RequestBody tel,
                                          @Part("code") RequestBody code);

}
