/*
 * Retrofit interface that pages through label_info content and parses each reply as a
 * TopicCollectBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.TopicCollectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * des:话题全部分享
 */
public interface ApiTopicCollect {

    /**
     * It has the same path and queries as ApiTopicList.getTopicList and differs only in the bean
     * the reply is parsed into.
     */
    @GET("label_info")
    Observable<TopicCollectBean> getTopicCollect(@Query("token") String token,
                                                 @Query("id") int id,
                                                 @Query("type") int type,
                                                 @Query("page") int page);
}
