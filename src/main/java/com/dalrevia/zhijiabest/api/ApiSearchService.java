/*
 * Retrofit interface for search: one call fetches a page of combined results for a keyword, and
 * the other fetches the keyword list unparsed.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.SearchAllBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * des:搜索
 */
public interface ApiSearchService {

    /**
     * All four values go into the query string, and the caller drives paging through the page
     * value.
     */
    @GET("search_all")
    Observable<SearchAllBean> getSearchAll(@Query("version") double version,
                                           @Query("keyword") String keyword,
                                           @Query("token") String token,
                                           @Query("page") int page);

    /**
     * The ResponseBody comes back raw, so the caller must read, parse and close it.
     */
    @GET("keyword_list")
    Observable<ResponseBody> getKeywordList(@Query("version") double version,
                                            @Query("token") String token);
}
