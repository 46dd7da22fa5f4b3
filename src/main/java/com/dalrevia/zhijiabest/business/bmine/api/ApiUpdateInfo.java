/*
 * Retrofit endpoint that uploads or changes user information through a multipart POST.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * && 上传或修改用户信息
 */

public interface ApiUpdateInfo {

    /**
     * The server receives the field names and their values as two separate parts, keys and values,
     * rather than one part per field.
     */
    @Multipart
    @POST("users/update")
    Observable<ResultCodeBean> upDateInfo(@Part("keys") RequestBody keys,
                                          @Part("values") RequestBody values);

}
