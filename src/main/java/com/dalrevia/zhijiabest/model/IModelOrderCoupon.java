/*
 * Asynchronous coupon lookup for an order; the parameters come in the order version, skuId, token,
 * and skuId is a String.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.OrderCouponBean;

public interface IModelOrderCoupon {
    interface OrderCouponCallBack {
        void success(OrderCouponBean orderCouponBean);

        void error(String errorMsg);
    }

    void getOrderCoupon(double version, String skuId, String token,
                        OrderCouponCallBack callBack);
}
