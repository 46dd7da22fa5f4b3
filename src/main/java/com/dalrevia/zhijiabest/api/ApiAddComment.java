/*
 * Sends a comment to add_comments as a GET, so every field, including the content text, is carried
 * in the query string.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.CommentBackBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiAddComment {
    @GET("add_comments")
    Observable<CommentBackBean> addComment(@Query("token") String token, @Query("id") int id, @Query("type") int type, @Query("cid") int cid,
                                           @Query("content") String content, @Query("nickname") String nickname,@Query("uid") int uid);
}
