/*
 * Retrofit interface that pages through label_info content and parses each page as a
 * TopicGatherBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.TopicGatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * des:话题精华
 */
public interface ApiTopicList {

    /**
     * It shares label_info with ApiTopicCollect, so a change to that endpoint affects both beans.
     */
    @GET("label_info")
    Observable<TopicGatherBean> getTopicList(@Query("token") String token,
                                             @Query("id") int id,
                                             @Query("type") int type,
                                             @Query("page") int page);
}
