/*
 * Declares two Retrofit GET calls for a brand sale page: a paged and sortable goods list, and the
 * brand's info. Both send the brand id as the query parameter id.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/***
 * 品牌特卖详情页面
 */

public interface ApiBrand {

     // 获取品牌商品列表

    /*
     * @param type 排序类型 1: 综合 2: 价格排序 3: 销量排序 4：品牌信息
     * @param price_by 价格排序 1：升序 2：降序 默认为0
     */
    @GET("merchant/brand_list")
    io.reactivex.Observable<BaseResponse<BrandListBean>> getBrandList(@Query("type") int type, @Query("id") int brand_id, @Query("page") int page, @Query("price_by") int price_by);

    /**
     * Because it uses the same id query name as getBrandList, one brand id value serves both
     * requests.
     */
    @GET("merchant/brand_info")
    io.reactivex.Observable<BaseResponse<BrandInfoBean>> getBrandInfo(@Query("id") int brand_id);

}
