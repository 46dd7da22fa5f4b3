/*
 * Declares one Retrofit GET call that loads a comment together with recommendations.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiEvaluateDetatil {
    /**
     * The int argument is sent as comment_id.
     */
    @GET("msg/comment_and_recommend")
    Observable<BaseResponse<EvaluateDetailBean>> getEvaluateDetail(@Query("comment_id") int id);

}
