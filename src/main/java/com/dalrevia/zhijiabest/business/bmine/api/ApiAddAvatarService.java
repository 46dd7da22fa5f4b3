/*
 * Retrofit endpoint that uploads an avatar image as a single multipart part.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * && 上传头像
 */

public interface ApiAddAvatarService {

    /**
     * The reply stays an unparsed ResponseBody, so callers must read and close it themselves.
     */
    @Multipart
    @POST("image/add_avatar")
    Observable<ResponseBody> addAvatar(@Part MultipartBody.Part file);
}
