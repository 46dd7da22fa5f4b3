package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches one article's details by its id.
 */
public interface ApiFindInfoService {

    /**
     * 发现详情
     *
     * @param id
     * @return
     */
    @GET("article/article_info")
    Observable<BaseResponse<FindInfoBean>> getFindInfo(@Query("id") int id);
}
