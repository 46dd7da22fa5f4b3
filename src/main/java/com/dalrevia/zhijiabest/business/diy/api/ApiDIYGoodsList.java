/*
 * Retrofit endpoint returning one page of DIY goods as a list.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * item商品
 */

public interface ApiDIYGoodsList {

    /**
     * page and type are primitive ints and are always sent, while a null id is dropped from the
     * query.
     */
    @GET("diy/goods_list")
    Observable<BaseResponse<List<DIYGoodsBean>>> getGoodsList(
            @Query("page") int page,
            @Query("id") String id,
            @Query("type") int type
    );

}
