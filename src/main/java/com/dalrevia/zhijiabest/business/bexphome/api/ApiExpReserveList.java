/*
 * Retrofit service for the user's reservations. getReserveList fetches one page by number, and
 * cancleReserve posts a multipart form to cancel one reservation.
 */
package com.dalrevia.zhijiabest.business.bexphome.api;

import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiExpReserveList {
    @GET("tyj/reserve_list")
    Observable<BaseResponse<ExpReserveLstBean>> getReserveList(@Query("page") int page);

    /**
     * reserve_id travels as a single multipart part, so the caller must wrap the id in a
     * RequestBody. The response keeps BaseResponse raw, with no typed body.
     */
    @Multipart
    @POST("tyj/cancel_reserve")
    Observable<BaseResponse> cancleReserve(@Part("reserve_id") RequestBody reserve_id);
}
