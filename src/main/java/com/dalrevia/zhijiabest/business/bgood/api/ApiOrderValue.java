/*
 * Multipart POST to order/value whose response wraps an Integer in BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiOrderValue {

    /**
     * The part names, not the Java parameter names, set the form keys: comment is sent as content,
     * rating as star and imgUrl as images.
     */
    @Multipart
    @POST("order/value")
    Observable<BaseResponse<Integer>> orderValue(@Part("order_id") RequestBody orderId, @Part("sku_id") RequestBody skuId,
                                                 @Part("content") RequestBody comment, @Part("star") RequestBody rating, @Part("images") RequestBody imgUrl);
}
