/*
 * Retrofit multipart POST that uploads one image file.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiPostImg {

    @Multipart
    @POST("image/upload")
    Observable<ImageUploadBean> postImg(@Part("name") RequestBody requestBody, @Part MultipartBody.Part file);
}
