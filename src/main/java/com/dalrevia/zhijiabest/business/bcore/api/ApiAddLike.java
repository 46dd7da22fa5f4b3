/*
 * Retrofit endpoint that posts a like request body to msg/like and returns an RxJava Observable of
 * the untyped BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bcore.api;

import com.dalrevia.zhijiabest.business.bhome.bean.param.LikeGoodBody;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiAddLike {
    @POST("msg/like")
    Observable<BaseResponse> addLike(@Body LikeGoodBody likeGoodBody);
}
