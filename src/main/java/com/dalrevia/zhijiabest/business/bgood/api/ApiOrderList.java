/*
 * Retrofit GET to order/list that pages orders by an integer state and page number, emitting a
 * NewOrderListBean when subscribed.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiOrderList {
    @GET("order/list")
    Observable<NewOrderListBean> getOrderList(@Query("state") int state, @Query("page") int page);
}
