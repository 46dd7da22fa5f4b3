package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Description: 填写个人资料-推荐关注网络接口
 */
public interface ApiRecommendFollow {

    /**
     * 填写个人资料后-推荐关注人列表
     */
    @GET("recommend/list")
    Observable<RecommendFollowBean> getRecommendFollow(@Query("gender") int gender);

    /**
     * 填写个人资料-批量关注用户
     */
    @Multipart
    @POST("users/add_follow")
    Observable<ResultCodeBean> addFollow(@Part("ids") RequestBody ids);
}
