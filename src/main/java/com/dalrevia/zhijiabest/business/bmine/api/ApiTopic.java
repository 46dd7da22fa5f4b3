/*
 * Retrofit GET endpoint that loads a topic's details from diy/info as a PostDetailBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @description {主题}
 */
public interface ApiTopic {
    /**
     * The id and the type are both sent in the query string.
     */
    @GET("diy/info")
    Observable<PostDetailBean> getTopic(@Query("id") int id,
                                        @Query("type") int type);
}
