/*
 * Retrofit GET endpoint that pages through the posts the user has published, wrapped in a
 * BaseResponse of UserForumListBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * No user id is sent, only data_type and page, so the server decides whose posts it lists.
 */
public interface ApiUserForumList {
    /**
     * 发布的帖子
     */
    @GET("users/forum_list")
    Observable<BaseResponse<UserForumListBean>> getUserForumList(@Query("data_type") int data_type,
                                                                 @Query("page") int page);
}
