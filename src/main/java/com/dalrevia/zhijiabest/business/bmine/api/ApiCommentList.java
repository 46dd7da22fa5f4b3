/*
 * Retrofit GET endpoint that fetches one page of comments for an item.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCommentList {
    /**
     * The item id, its type and the page number are all appended to the URL as query parameters.
     */
    @GET("msg/comment_list")
    Observable<CommentListBean> getCommentList(@Query("id") int id, @Query("type") int type, @Query("page") int page);
}
