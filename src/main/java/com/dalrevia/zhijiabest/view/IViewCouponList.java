/*
 * Coupon list callbacks: a CouponListBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.CouponListBean;

public interface IViewCouponList {
    void getCouponList(CouponListBean mCouponListBean);
    void getCouponListError(String s);
}
