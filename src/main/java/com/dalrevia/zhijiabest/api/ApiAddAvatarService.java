/*
 * Declares the Retrofit multipart upload that posts a version, a token and one file part to
 * user_addavatar and returns the raw reply body.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiAddAvatarService {
    @Multipart
    @POST("user_addavatar")
    Observable<ResponseBody> addAvatar(@Part("version") okhttp3.RequestBody version, @Part("token") RequestBody token,
                                           @Part MultipartBody.Part file);
}
