/*
 * Declares one Retrofit GET call that loads the show list for an id.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsShowBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGoodsShow {
    /**
     * Parses straight into GoodsShowBean, with no BaseResponse wrapper.
     */
    @GET("msg/show_list")
    Observable<GoodsShowBean> getGoodsShow(@Query("id") int id);
}
