/*
 * Retrofit multipart POST calls that add or cancel a follow; both send the target id as a
 * RequestBody part named id.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiFollow {

    @Multipart
    @POST("forum/follow_add")
    Observable<BaseResponse> addFollow(@Part("id") RequestBody id);

    @Multipart
    @POST("forum/follow_cancel")
    Observable<BaseResponse> cancleFollow(@Part("id") RequestBody id);
}
