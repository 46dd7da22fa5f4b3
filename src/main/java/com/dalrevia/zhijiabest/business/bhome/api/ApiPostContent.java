/*
 * Retrofit multipart POST that submits a forum post; each map entry becomes one form part named by
 * its key, so the caller builds the whole field set.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApiPostContent {

    @Multipart
    @POST("forum/add")
    Observable<PostResultBean> postContent(@PartMap Map<String, RequestBody> map);
}
