package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsIntroduceBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 商品详情
 */

public interface ApiNewGoodsInfo {
    /**
     * 获取商品详情
     * @param goodsId 商品ID
     *
     */
    @GET("goods/info_v3")
    Observable<BaseResponse<GoodsInfoResponse>> getGoodsInfo(@Query("id") int goodsId);




    /**
     *  描述：同类推荐
     * @param goodsId 商品ID
     * @param page 页数
     */
    @GET("goods/recommends")
    Observable<BaseResponse<List<SupListBean>>> getRecommend(@Query("id") int goodsId, @Query("page") int page);

    /**
     获取商品介绍信息
     */
    @GET("goods/introduce")
    Observable<BaseResponse<GoodsIntroduceBean>> getIntroduce(@Query("id") int id);
}
