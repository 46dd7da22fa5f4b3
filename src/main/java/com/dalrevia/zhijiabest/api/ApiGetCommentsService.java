package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.GetCommentBean;
import com.dalrevia.zhijiabest.bean.PostCommentBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGetCommentsService {
    /**
     * Same get_comments path as postComments; the parameters and the reply bean differ.
     */
    @GET("get_comments")
    Observable<GetCommentBean> getComments(@Query("version") double version, @Query("id") int id, @Query("type") int type, @Query("token") String token);


    /**
     * This variant adds a page number and maps the reply to PostCommentBean.
     */
    @GET("get_comments")
    Observable<PostCommentBean> postComments(@Query("token") String token, @Query("id") int id, @Query("page") int page, @Query("type") int type);
}
