/*
 * Retrofit endpoint that changes the state of a DIY work identified by id.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiDIYOption {

    /**
     * Each argument becomes its own named multipart part, so callers wrap both strings in a
     * RequestBody first.
     */
    @Multipart
    @POST("diy/update_state")
    Observable<BaseResponse> updateDIYState(@Part("id") RequestBody id,
                                            @Part("state") RequestBody state);
}
