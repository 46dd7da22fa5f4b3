/*
 * Declares two Retrofit GET calls without parameters: the app guide images and the home pop-up
 * advert.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Both calls parse straight into their own beans instead of BaseResponse.
 */
public interface ApiGuideImage {
    /**
     *  引导页
     */
    @GET("home/app_guide")
    Observable<GuideImageBean> getGuideImage();


    /**
     *   首页弹窗
     */
    @GET("home/adv_pop")
    Observable<AdvPopBean> getAdVPop();

}
