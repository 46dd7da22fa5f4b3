/*
 * Retrofit interface that sends a new forum post as a multipart form and emits the server's
 * PostResultBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.PostResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * des:发表帖子
 */
public interface ApiPostContent {

    /**
     * Each map key becomes a part name, so the caller chooses every form field.
     */
    @Multipart
    @POST("forum/add")
    Observable<PostResultBean> postContent(@PartMap Map<String, RequestBody> map);
}
