/*
 * Declares a paged request for the SKUs tied to one coupon id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterCouponSku {
    void getCouponSku(double version, int page, int id, String token);
}
