/*
 * Fetches one page of home_order for the token and maps the reply into a HomeOrderListBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeOrderListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeOrderListService {
    @GET("home_order")
    Observable<HomeOrderListBean> getHomeOrderList(@Query("version") double version, @Query("token") String token, @Query("page") int page);
}
