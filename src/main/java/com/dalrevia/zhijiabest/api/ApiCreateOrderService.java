/*
 * GET calls used around placing an order: create the order, read the user's address, fetch a
 * buy-now item and ask for the discount on a set of SKUs.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCreateOrderService {
    /**
     * cartlist, address and couponId are all passed as Strings, so any list or id must be turned
     * into text before the call; the reply stays raw.
     */
    @GET("user_addorder")
    Observable<ResponseBody> addOrder(@Query("version") double version, @Query("token") String token, @Query("cartlist") String cartlist, @Query("address") String address, @Query("remark") String remark,@Query("coupon_id") String couponId);
    @GET("user_address")
    Observable<UserAddressBean> getUserAddress(@Query("version") double version, @Query("token") String token);

    @GET("buy")
    Observable<BuyNowBean> buyNow(@Query("version") double version, @Query("token") String token, @Query("id") int id);

    @GET("order_discount")
    Observable<ResponseBody> getDisocunt(@Query("version") double version, @Query("token") String token, @Query("skus_id") String skus_id);
}
