/*
 * Posts a token and a post id as multipart text parts to delete_forum and maps the reply to a
 * DeletePostBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.DeletePostBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiDeletePost {
    @Multipart
    @POST("delete_forum")
    Observable<DeletePostBean> deletePost(@Part("token") okhttp3.RequestBody token, @Part("id") RequestBody id);
}
