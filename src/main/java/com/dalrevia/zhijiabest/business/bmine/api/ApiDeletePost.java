/*
 * Retrofit endpoint that deletes a post through a multipart POST and returns a generic
 * BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @description {删除帖子}
 */
public interface ApiDeletePost {
    /**
     * Both the post id and its type are sent as form parts, so callers must wrap each value in a
     * RequestBody first.
     */
    @Multipart
    @POST("forum/forum_delete")
    Observable<BaseResponse> deletePost(@Part("id") RequestBody postId,
                                        @Part("type") RequestBody type);
}
