package com.dalrevia.zhijiabest.business.bcore.api;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ApiSearchService {
    /**
     * Fetches the keyword strings; the request takes no parameters.
     */
    @GET("search/keyword_list")
    Observable<BaseResponse<List<String>>> getKeywordList();
}
