package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 售后详情
 */
public interface ApiAfterSale {
    /**
     * 描述：售后单列表
     *
     * @param index：    第几页
     */
    @GET("aftersales/list")
    Observable<BaseResponse<AfterSaleListBean>> getAfterSaleList(@Query("page") int index);

    /**
     * 描述：返修、售后、退款/款
     *
     * @param params：请求参数
     */
    @POST("aftersales/update")
    @Multipart
    Observable<BaseResponse> updateAfterSale(@PartMap Map<String, RequestBody> params);

    /**
     * 描述：返修、售后、退款/款
     *
     * @param aftersaleId：售后单id
     */
    @POST("aftersales/cancel")
    @Multipart
    Observable<BaseResponse> updateAfterSaleCancel(@Part("aftersaleId") RequestBody aftersaleId);



}
