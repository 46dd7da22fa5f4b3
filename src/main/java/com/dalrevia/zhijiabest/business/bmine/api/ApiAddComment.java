/*
 * Retrofit endpoint that posts a comment as multipart form data and parses the reply into an
 * ObjectCodeBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * @description {评论--回复--文章}
 */

public interface ApiAddComment {
    /**
     * Each map entry becomes one form part named by its key, so the caller chooses every field
     * name.
     */
    @Multipart
    @POST("msg/comment_add")
    Observable<ObjectCodeBean> addComment(@PartMap Map<String, RequestBody> map);
}
