/*
 * Declares Retrofit calls for the cart and the flash-sale flow: loading the cart, deleting rows,
 * changing quantities and selection, flash-sale info and SKU pages, stock checks, sale reminders
 * and applicable coupons. Reads and row edits are GET requests with query parameters. Selection,
 * stock check and reminder post a caller-built JSON body under an explicit JSON content type.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车列表
 *
 */

public interface ApiCartList {
    /**
     * Hits the same endpoint as getCartListNew and differs only in the bean the response is parsed
     * into.
     */
    @GET("cart/list")
    Observable<CartListResponse> getCartList(@Query("coupon_id") int coupon_id);

    /**
     * Use this variant when the newer response shape is needed; the request sent is identical.
     */
    @GET("cart/list")
    Observable<CartListResponseNew> getCartListNew(@Query("coupon_id") int coupon_id);

    /**
     * Deletion is a GET request that sends the row id as cartId.
     */
    @GET("cart/del")
    Observable<CartCodeBean> deleteCart(@Query("cartId") int cartId);


    /**
     * Sends the row id as id, not as cartId as deleteCart does. The num value is the quantity to
     * set.
     */
    @GET("cart/num")
    Observable<CartCodeBean> setCartNum(@Query("id") int cartId, @Query("num") int num);

    /**
     * The caller must serialize the JSON into the RequestBody.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/select")
    Observable<BaseResponse<Object>> setSelectCart(@Body RequestBody body);

    @GET("activity/seckill_info")
    Observable<SeckillInfoBean> getSeckillInfo(@Query("activity_id") String activity_id);

    /**
     * Paged by page and pagesize.
     */
    @GET("activity/seckill_skus")
    Observable<SeckSkusBean> getSeckillSkus(@Query("activity_id") String activity_id, @Query("hour_id") String hour_id, @Query("page") int pageIndex, @Query("pagesize") int pageSize);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("goods/inv_check")
    Observable<BaseResponse<Object>> setSecKillCheck(@Body RequestBody requestBody);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("activity/set_warn")
    Observable<BaseResponse<Object>> setSpikeWarn(@Body RequestBody requestBody);
    /**
     * All SKU ids travel as a single string, so the caller has to join them.
     */
    @GET("cart/coupon_list")
    Observable<CartCouponListBean> getCoupon_list(@Query("sku_ids") String sku_ids);
}
