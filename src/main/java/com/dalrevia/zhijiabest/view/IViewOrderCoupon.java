/*
 * Callbacks delivering an OrderCouponBean, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.OrderCouponBean;

public interface IViewOrderCoupon {
    void getOrderCoupon(OrderCouponBean mOrderCouponBean);
    void getOrderCouponError(String s);
}
