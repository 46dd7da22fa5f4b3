/*
 * Requests coupons that apply to the given SKUs for this token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterOrderCoupon {
    void getOrderCoupon(double version, String skuIds, String token);
}
