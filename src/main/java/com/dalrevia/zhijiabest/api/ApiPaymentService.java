/*
 * Starts a payment for one order through a multipart POST to wxpay or alipay; version and orderid
 * are form parts, while the token goes in the URL query.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiPaymentService {
    @Multipart
    @POST("wxpay")
    Observable<MobilePayBean> wxPayment(@Part("version") okhttp3.RequestBody version, @Part("orderid") okhttp3.RequestBody orderid, @Query("token") String token);

    /**
     * Unlike wxPayment, this call returns the reply as a raw ResponseBody for the caller to read.
     */
    @Multipart
    @POST("alipay")
    Observable<ResponseBody> aliPayment(@Part("version") okhttp3.RequestBody version, @Part("orderid") okhttp3.RequestBody orderid, @Query("token") String token);

}
