package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGetCommentsService {
    /**
     * Same get_comments path and reply as postComments; the parameters differ.
     */
    @GET("get_comments")
    Observable<CommentListBean> getComments(@Query("version") double version, @Query("id") int id, @Query("type") int type, @Query("token") String token);


    /**
     * This variant adds a page number.
     */
    @GET("get_comments")
    Observable<CommentListBean> postComments(@Query("token") String token, @Query("id") int id, @Query("page") int page, @Query("type") int type);
}
