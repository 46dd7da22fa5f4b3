/*
 * Retrofit endpoint returning one page of forum entries of a given type as a list.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiShowForum {

    /**
     * Both page and type are ints, so both are always written to the query string.
     */
    @GET("diy/forum")
    Observable<BaseResponse<List<ShowForumBean>>> getShowForum(@Query("page") int page,
                                                               @Query("type") int type);
}
