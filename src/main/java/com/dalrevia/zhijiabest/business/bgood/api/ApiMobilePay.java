package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 支付
 *
 */

public interface ApiMobilePay {

    // 移动支付
    @Multipart
    @POST("pay/mobile_pay")
    Observable<MobilePayBean> mobilePay(@Part("type") RequestBody type, @Part("order_id") RequestBody order_id);

    // 支付校验
    @GET("pay/pay_confim")
    Observable<ObjectCodeBean> payConfirm(@Query("order_id") String order_id);
}
