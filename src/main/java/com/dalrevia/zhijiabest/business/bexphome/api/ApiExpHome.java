/*
 * Retrofit service for the experience-home listing. One call fetches recommendations and one
 * fetches filter options for a city. Two calls query the same tyj/experience endpoint: getExpList
 * filters by city, district and style, while getByGoodsExpList filters by an ids string. Both list
 * calls send sort_type, lon and lat, and page their results with page and pagesize.
 */
package com.dalrevia.zhijiabest.business.bexphome.api;

import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiExpHome {

    @GET("tyj/recommend")
    Observable<BaseResponse< ExpHomeRecBean >> getExpRecData();

    @GET("tyj/select_init")
    Observable<BaseResponse< ExpHomeFilterBean >> getExpHomeData(@Query("city") String city);

    @GET("tyj/experience")
    Observable<BaseResponse< ExpHomeListBean >> getExpList(@Query("sort_type") int sort_type,
                                                           @Query("lon") double lon,
                                                           @Query("lat") double lat,
                                                           @Query("page") int page,
                                                           @Query("pagesize") int pagesize,
                                                           @Query("city") String city,
                                                           @Query("district") String district,
                                                           @Query("style") String style);

    /**
     * Same path, sorting and paging as getExpList, but with a single ids string in place of the
     * city, district and style filters.
     */
    @GET("tyj/experience")
    Observable<BaseResponse< ExpHomeListBean >> getByGoodsExpList(@Query("sort_type") int sort_type,
                                                           @Query("lon") double lon,
                                                           @Query("lat") double lat,
                                                           @Query("page") int page,
                                                           @Query("pagesize") int pagesize,
                                                           @Query("ids") String ids);
}
