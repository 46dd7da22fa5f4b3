/*
 * Retrofit GET to order/waiting_evaluation that fetches one OrderWaitEvaluateBean for the given
 * order id. A null id is dropped from the query rather than sent.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderWaitEvaluateBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiWaitEvaluate {
    @GET("order/waiting_evaluation")
    Observable<BaseResponse<OrderWaitEvaluateBean>> getWaitEvaluate(@Query("order_id") String orderId);
}
