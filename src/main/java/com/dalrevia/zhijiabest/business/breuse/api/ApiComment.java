/*
 * Declares the Retrofit endpoint that fetches one page of a goods item's comments, as an RxJava
 * Observable wrapping the common response envelope.
 */
package com.dalrevia.zhijiabest.business.breuse.api;

import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiComment {
    /**
     * Sends id, page and pagesize as query parameters; no request is made until the returned
     * Observable is subscribed.
     */
    @GET("msg/goods_comment_list")
    Observable<BaseResponse<MultiCommentResponse>> getGoodsCommentList(
            @Query("id") int id,
            @Query("page") int page,
            @Query("pagesize") int pagesize);
}
