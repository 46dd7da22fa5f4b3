/*
 * Declares Retrofit calls for after-sale requests: fetching reason lists and existing after-sale
 * info, creating and editing after-sale orders, and uploading one photo. Creation and editing send
 * typed body objects through Retrofit's converter. The photo upload is multipart, with a name part
 * for the upload type and one file part.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleUpdateBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleUpdate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UploadPhotoResponse;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The two getAfterSaleInfo overloads hit the same aftersales/info query and differ only in whether
 * skuId is int or String. Java picks the overload from the argument type, and both give the same
 * query text, so skuId 12 and skuId "12" each send skuId=12. In postImg the image part has no name
 * in its annotation, so the MultipartBody.Part passed in must carry its own form name and
 * filename.
 */
public interface ApiAfterSales {


    /**
     * 获取售后原因列表
     */
    @GET("aftersales/reasons_list")
    Observable<BaseResponse<List<String>>> getReasonsList(@Query("type") int type);

    /* 获取售后信息
     * @param type 售后类型(0: 退货 1: 换货 6:退款退货)
     * @param orderId 订单ID
     * @param skuId skuId
     * @param aftersale_id 售后单id
     */
    @GET("aftersales/info")
    Observable<BaseResponse<AfterSaleInfoResponse>> getAfterSaleInfo(@Query("type") int type, @Query("orderId") String orderId, @Query("skuId") int skuId, @Query("aftersale_id") String aftersale_id);

    /* 获取售后信息
   * @param type 售后类型(0: 退货 1: 换货 6:退款退货)
   * @param orderId 订单ID
   * @param skuId skuId
   * @param aftersale_id 售后单id
   */
    @GET("aftersales/info")
    Observable<BaseResponse<AfterSaleInfoResponse>> getAfterSaleInfo(@Query("type") int type, @Query("orderId") String orderId, @Query("skuId") String skuId, @Query("aftersale_id") String aftersale_id);


    /**
     * 新增售后
     */
    @POST("aftersales/add")
    Observable<BaseResponse<AfterSaleAddResponse>> addAfterSales(@Body AfterSaleAddBody body);


    /**
     *  描述：售后图片上传
     * @param name 上传类型 2:图片类型 9:售后图片
     */
    @Multipart
    @POST("image/upload")
    Observable<BaseResponse<UploadPhotoResponse>> postImg(@Part("name") RequestBody name, @Part MultipartBody.Part image);

    /**
     * 描述：返修、售后、退款/款  编辑售后单
     */
    @POST("aftersales/update")
    Observable<BaseResponse<AfterSaleUpdate>> addAfterUpdete(@Body AfterSaleUpdateBody body);


}
