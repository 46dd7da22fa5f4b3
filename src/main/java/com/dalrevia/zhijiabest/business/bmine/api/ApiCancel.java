/*
 * Declares the Retrofit call that posts a token to users/close_account.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 功能描述: 注销账号
 */
public interface ApiCancel {

    /**
     * Sends the token as a multipart part named "token" and returns the response as an Observable.
     */
    @Multipart
    @POST("users/close_account")
    Observable<BaseResponse> cancelAccount(@Part("token") RequestBody token);
}
