/*
 * Two GET reads over coupons: the token's coupons of one type, and one page of the SKUs listed for
 * a given coupon.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.CouponListBean;
import com.dalrevia.zhijiabest.bean.CouponSkuBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCouponService {
    @GET("coupon_list")
    Observable<CouponListBean> getCouponList(@Query("version") double version, @Query("token") String token, @Query("type") int type);

    /**
     * The parameter order differs from getCouponList, but each value is sent under its own query
     * name, so the order in the URL carries no meaning.
     */
    @GET("coupon_skus")
    Observable<CouponSkuBean> getCouponSku(@Query("version") double version, @Query("page") int page, @Query("coupon_id") int couponId, @Query("token") String token);
}
