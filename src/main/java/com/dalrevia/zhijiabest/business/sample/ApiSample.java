/*
 * Retrofit interface that declares a GET to cart/count, returning an Observable.
 */
package com.dalrevia.zhijiabest.business.sample;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiSample {

    @GET("cart/count")
    Observable<BaseSampleResponse<String>> getSampleFeed();
}
