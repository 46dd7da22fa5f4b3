/*
 * Declares two Retrofit GET calls that list an order's SKUs: those open to after-sale service and
 * those open to a refund.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls take order_id and parse into the same list of SkusBean.
 */
public interface ApiChooseBackGoods{
    //获取可售后商品信息
    @GET("order/aftersale_skus")
    Observable<BaseResponse<List<SkusBean>>> getBackGoods(@Query("order_id") String order_id);

    //获取可退款商品信息
    @GET("order/refund_skus")
    Observable<BaseResponse<List<SkusBean>>> getRefundGoods(@Query("order_id") String order_id);
}
