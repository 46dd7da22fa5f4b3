/*
 * Retrofit endpoints for search. One fetches the keyword list wrapped in BaseResponse, and the
 * other fetches one page of search_all results as a SearchAllBean. Each call returns an
 * Observable, so no request is sent until something subscribes.
 */
package com.dalrevia.zhijiabest.business.bcore.api;

import com.dalrevia.zhijiabest.bean.SearchAllBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiSearchService {
    @GET("search/keyword_list")
    Observable<BaseResponse<List<String>>> getKeywordList();

    /**
     * The older goods search, one page (on the older base URL).
     */
    @GET("search_all")
    Observable<SearchAllBean> getSearchAll(@Query("version") double version,
                                           @Query("keyword") String keyword,
                                           @Query("token") String token,
                                           @Query("page") int page);
}
