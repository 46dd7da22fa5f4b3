package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * && 任务奖励：看完广告或资讯后领取优惠券
 */
public interface ApiAd {

    /**
     * type is the finished task (taskVideo, taskNews); hide_ad_time carries the user's token.
     */
    @Multipart
    @POST("coupon/ad_gift")
    Observable<BaseResponse> upDateInfo(@Part("type") RequestBody type,
                                        @Part("hide_ad_time") RequestBody hide_ad_time);
}
