/*
 * Declares one Retrofit call that adds items to the cart by posting a multipart form with two text
 * parts, is_login and sku_list.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 *  加入购物车
 */

public interface ApiAddCart {
    /**
     * The server's field names live only in these annotations, and the response is parsed into
     * AddCartBean without the BaseResponse wrapper.
     */
    @POST("cart/add")
    @Multipart
    Observable<AddCartBean> addCart(@Part("is_login")  RequestBody isLogin,
                                    @Part("sku_list") RequestBody skulist);
}
