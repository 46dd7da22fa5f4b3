/*
 * Retrofit service with one GET call that fetches a home's detail by its home_id query parameter,
 * emitted as an RxJava Observable.
 */
package com.dalrevia.zhijiabest.business.bexphome.api;

import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiExpDetail {
    @GET("tyj/detail")
    Observable<BaseResponse< ExpDetailBean >> getExpDetail(@Query("home_id") int home_id);
}
