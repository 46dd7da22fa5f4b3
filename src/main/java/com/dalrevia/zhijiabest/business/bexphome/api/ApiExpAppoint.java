/*
 * Retrofit service for booking a visit to a home. getAvailableTime fetches bookable days for a
 * home_id with a GET request, and expReserve posts a booking as a multipart form.
 */
package com.dalrevia.zhijiabest.business.bexphome.api;

import com.dalrevia.zhijiabest.business.bexphome.bean.ExpAvailableTimeBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiExpAppoint {
    @GET("tyj/available_time")
    Observable<BaseResponse< ExpAvailableTimeBean >> getAvailableTime(@Query("home_id") int home_id);

    @Multipart
    @POST("tyj/reserve")
    Observable<BaseResponse< ExpReserveBean >> expReserve(@PartMap Map<String, RequestBody> params);
}
