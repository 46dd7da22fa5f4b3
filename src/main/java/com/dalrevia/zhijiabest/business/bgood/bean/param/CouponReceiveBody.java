/*
 * Holds one int coupon_id, which stays 0 until setCoupon_id is called.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class CouponReceiveBody {
    private int coupon_id;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }
}
