/*
 * Parameterless Retrofit GET to order/wait_comment_list that returns the whole WaitCommentBean
 * list in one BaseResponse, with no paging argument.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ApiWaitCommentlist {
    @GET("order/wait_comment_list")
    Observable<BaseResponse<List<WaitCommentBean>>>  getWaitComment();
}
