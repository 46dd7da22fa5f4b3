/*
 * GET calls over the user's orders: list them by status, complete one, delete one and read order
 * counts; only the count reply is mapped to a bean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.OrderCountBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiOrderService {
    @GET("user_orderlist")
    Observable<ResponseBody> getOrderList(@Query("version") double version, @Query("token") String token, @Query("status") int status);

    @GET("complete_order")
    Observable<ResponseBody> completeOrder(@Query("version") double version, @Query("orderid") String id, @Query("token") String token);

    /**
     * orderid and type both go out as Strings here, unlike the int ids most other services use.
     */
    @GET("del_order")
    Observable<ResponseBody> deleteOrder(@Query("version") double version, @Query("orderid") String id, @Query("type") String type, @Query("token") String token);

    @GET("order_count")
    Observable<OrderCountBean> getOrderCount(@Query("version") double version, @Query("token") String token);
}
