/*
 * Asks the model for coupons that fit the order's SKUs and forwards the outcome to the view.
 * Success delivers an OrderCouponBean and failure delivers the error text.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.OrderCouponBean;
import com.dalrevia.zhijiabest.model.IModelOrderCoupon;
import com.dalrevia.zhijiabest.model.IModelOrderCouponImpl;
import com.dalrevia.zhijiabest.view.IViewOrderCoupon;

public class IPresenterOrderCouponImpl implements IPresenterOrderCoupon {

    private IViewOrderCoupon viewOrderCoupon;
    private IModelOrderCoupon modelOrderCoupon;

    public IPresenterOrderCouponImpl(IViewOrderCoupon viewOrderCoupon) {
        this.viewOrderCoupon = viewOrderCoupon;
        this.modelOrderCoupon = new IModelOrderCouponImpl();
    }

    @Override
    public void getOrderCoupon(double version, String skuIds, String token) {
        // skuIds is passed as one string exactly as the caller built it, so any joining of several
        // SKU ids happens before this call.
        modelOrderCoupon.getOrderCoupon(version, skuIds, token, new IModelOrderCoupon.OrderCouponCallBack() {
            @Override
            public void success(OrderCouponBean ordercoupon) {
                viewOrderCoupon.getOrderCoupon(ordercoupon);
            }

            @Override
            public void error(String error) {
                viewOrderCoupon.getOrderCouponError(error);
            }
        });
    }

}
