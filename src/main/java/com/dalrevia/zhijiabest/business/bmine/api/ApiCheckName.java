/*
 * Retrofit endpoint that asks the server whether a nickname is already in use.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @description {判断昵称是否存在}
 */
public interface ApiCheckName {
    /**
     * The nickname travels as one form part named nickname, wrapped in a RequestBody by the
     * caller.
     */
    @Multipart
    @POST("users/check_name")
    Observable<CheckNameBean> checkName(@Part("nickname") RequestBody nickName);
}
