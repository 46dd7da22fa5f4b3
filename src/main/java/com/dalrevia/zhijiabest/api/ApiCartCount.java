/*
 * Asks cart_count for the token's cart size and maps the reply into a StringDataBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.StringDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCartCount {
    @GET("cart_count")
    Observable<StringDataBean> getCartCount(@Query("token") String token);
}
