package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CouponReceiveBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsSaleListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 优惠券
 *
 */

public interface ApiCoupon {

    // 获取优惠券列表
    @GET("coupon/list")
    io.reactivex.Observable<BaseResponse<List<CouponsItemResponse>>> getMyCouponByState(@Query("state") int state,@Query("page")int index);

    // 获取商品优惠券列表
    @GET("coupon/goods_coupon")
    io.reactivex.Observable<BaseResponse<List<CouponsItemResponse>>> getGoodsCoupons(@Query("id") String id,@Query("page") int index);

    // 领取优惠券
    @POST("coupon/receive")
    io.reactivex.Observable<BaseResponse<Object>> receiveCoupons(@Body CouponReceiveBody couponReceiveBody);

    /**
     * 描述：商品分类列表
     * 请求地址：/goods/sale_list
     * 请求类型：GET
     * @param activity_id：活动ID 0为不参加活动
     * @param keyword：关键词
     * @param sort_by：1:默认排序 2:价格降序 3:价格升序 4:销量降序 5:销量降序
     *
     */
    @GET("goods/sale_list")
    Observable<BaseResponse<GoodsSaleListBean>> getGoodsSaleList(@Query("activity_id") String activity_id, @Query("keyword") String keyword, @Query("sort_by") int sort_by);

}
