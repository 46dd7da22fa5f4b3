/*
 * Declares Retrofit GET calls that feed the coupon center: the tab banner, the top and bottom
 * coupon sections for a category, and the latest flash sale.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTabBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The top and bottom sections both filter by category_id, but only the bottom section takes a page
 * number. The tab and flash-sale calls take no parameters.
 */
public interface ApiCouponCenter {
    /**
     * 抢券中心tab
     */
    @GET("coupon/center_banner")
    Observable<BaseResponse<List<CouponCenterTabBean>>> getCouponTab();

    /**
     * 抢券中心上半部分
     */
    @GET("coupon/category_coupon_top")
    Observable<BaseResponse<List<CouponCenterTopBean>>> getCouponTopList(@Query("category_id") int category_id);

    /**
     * 抢券中心下半部分
     */
    @GET("coupon/category_coupon_bottom")
    Observable<BaseResponse<CouponCenterBottomBean>> getCouponBottomList(@Query("category_id") int category_id, @Query("page") int page);

    /**
     * 查看最新的一场闪购
     */
    @GET("coupon/flash_sale")
    Observable<BaseResponse<FlashSaleBean>> getFlashSale();
}
