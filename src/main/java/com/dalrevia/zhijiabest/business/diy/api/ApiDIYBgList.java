/*
 * Retrofit declarations for background lists and coin redemption. Each method returns an RxJava
 * Observable wrapping BaseResponse, so no request is sent until something subscribes.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * item背景图
 */

public interface ApiDIYBgList {

    /**
     * Paged by page number and filtered by an integer scene id; both are primitive ints, so both
     * are always sent.
     */
    @GET("diy/bg_list")
    Observable<BaseResponse<List<DIYBgBean>>> getDIYBgList(
            @Query("page") int page,
            @Query("scene_id") int scene_id
    );

    /**
     * Retrofit leaves a null house_id or room_id out of the query string.
     */
    @GET("diy/background_list")
    Observable<BaseResponse<DIYBgNewBean>> getDIYBackgroundList(
            @Query("house_id") String house_id,
            @Query("room_id") String room_id
    );

    /**
     * Each map entry is sent as one multipart part named by its key, and the response body type is
     * left raw.
     */
    @Multipart
    @POST("coin/redeem")
    Observable<BaseResponse> postCoinRedeem(@PartMap Map<String, RequestBody> map);
}
