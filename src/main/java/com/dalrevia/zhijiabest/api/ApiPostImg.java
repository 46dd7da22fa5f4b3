/*
 * Retrofit interface that uploads one post image as a multipart request and emits the
 * ImageUploadBean reply.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.ImageUploadBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * des:帖子图片上传
 */
public interface ApiPostImg {

    /**
     * The unnamed image part must carry its own name and headers from when the caller built it.
     */
    @Multipart
    @POST("image_upload")
    Observable<ImageUploadBean> postImg(@Part("name") RequestBody name, @Part MultipartBody.Part image);
}
