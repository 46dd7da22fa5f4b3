/*
 * Retrofit endpoint for a paged list of DIY works, filtered by type, user and id.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiDIYList {

    /**
     * Retrofit omits a null user_id or id from the query, while page and type are always sent.
     */
    @GET("diy/diy_list")
    Observable<BaseResponse<DIYListBean>> getDIYList(@Query("page") int page,
                                                     @Query("type") int type,
                                                     @Query("user_id") String user_id,
                                                     @Query("id") String id);
}
