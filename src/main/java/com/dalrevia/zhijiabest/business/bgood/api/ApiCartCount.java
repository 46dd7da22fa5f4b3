package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 获取购物车数量
 */

public interface ApiCartCount {

    // 获取购物车数量
    @GET("cart/count")
    Observable<StringDataBean> getCartCount();
}
