/*
 * Reads a goods item by id into a GoodsInfoBean and adds that item to the token's cart through
 * user_addcart, whose reply stays raw.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGoodsInfoService {
    @GET("goods_info")
    Observable<GoodsInfoBean> getGoodsInfoBean(@Query("version") double version, @Query("token") String token, @Query("id") int id);
    @GET("user_addcart")
    Observable<ResponseBody> userAddCart(@Query("version") double version, @Query("token") String token, @Query("id") int id);
}
