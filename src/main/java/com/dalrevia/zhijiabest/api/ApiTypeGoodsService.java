/*
 * Retrofit interface that fetches one page of goods for a category type, returned as a
 * SortTypeGoodsBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 分类商品列表
 * */
public interface ApiTypeGoodsService {

    /**
     * Arguments run version, page, type, token, but the server sees query names, not positions.
     */
    @GET("type_goods")
    Observable<SortTypeGoodsBean> getTypeGoodData(@Query("version") double version,
                                                  @Query("page") int page,
                                                  @Query("type") int type,
                                                  @Query("token") String token);
}
