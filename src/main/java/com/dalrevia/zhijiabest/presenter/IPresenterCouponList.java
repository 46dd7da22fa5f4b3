/*
 * Declares the request for the user's coupon list, filtered by type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterCouponList {
    void getCouponList(double version, String token, int type);
}
