/*
 * Requests home/search_placeholder, parsed into StringCodeBean and delivered through an
 * Observable.
 */
package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiSearchText {


    @GET("home/search_placeholder")
    Observable<StringCodeBean> getSearchText();


}
