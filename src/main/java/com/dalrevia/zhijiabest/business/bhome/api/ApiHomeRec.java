/*
 * Retrofit GET calls that each load one section of the home recommendation screen; each reply is
 * parsed straight into that section's own bean type, with no BaseResponse wrapper.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBannerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBottomBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecInsBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecZhiJiaBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeRec {

    @GET("home/banner")
    Observable<RecBannerBean> getRecBanner();

    @GET("home/spirit")
    Observable<RecInsBean> getRecIns();

    @GET("home/timer_buy")
    Observable<RecTimerBean> getRecTimer();

    @GET("home/selected_home")
    Observable<RecZhiJiaBean> getRecZhiJia();

    /**
     * Only this section is paged; the page number is sent as a query parameter.
     */
    @GET("home/project")
    Observable<RecBottomBean> getRecBottom(@Query("page") int page);

}
