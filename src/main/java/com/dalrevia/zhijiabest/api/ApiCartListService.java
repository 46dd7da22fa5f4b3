/*
 * GET calls over the shopping cart: list it, total chosen items, change one line's quantity and
 * delete a line; only the delete reply is mapped to a bean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCartListService {
    @GET("user_cartlist")
    Observable<ResponseBody> getCartList(@Query("version") double version, @Query("token") String token);

    /**
     * Unlike the other calls here, version is a String; sku_list carries all the ids in one query
     * value.
     */
    @GET("cart_sum")
    Observable<ResponseBody> getCartSum(@Query("version") String version, @Query("token") String token, @Query("sku_list") String idList);

    @GET("cart_num")
    Observable<ResponseBody> setCartNum(@Query("version") double version, @Query("token") String token, @Query("id") int id, @Query("num") int num);

    @GET("user_delcart")
    Observable<CartCodeBean> deleteCart(@Query("version") double version, @Query("token") String token, @Query("id") int id);
}
