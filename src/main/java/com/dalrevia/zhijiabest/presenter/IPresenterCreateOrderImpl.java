/*
 * Drives the order-creation screen through a model it builds itself. Each of the four calls
 * forwards its arguments unchanged with an anonymous callback. That callback hands the model's
 * result to the matching view method: the address bean, the buy-now bean, the coupon count with
 * the timed discount, or the new order's id, order id and total cost. The presenter holds no state
 * beyond the view and the model, so the view decides the order of calls, for example reading the
 * address before submitting the order.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;
import com.dalrevia.zhijiabest.model.IModelCreateOrder;
import com.dalrevia.zhijiabest.model.IModelCreateOrderImpl;
import com.dalrevia.zhijiabest.view.IViewCreateOrder;

public class IPresenterCreateOrderImpl implements IPresenterCreateOrder {

    private IViewCreateOrder viewCreateOrder;
    private IModelCreateOrder modelCreateOrder;

    public IPresenterCreateOrderImpl(IViewCreateOrder viewCreateOrder) {
        this.viewCreateOrder = viewCreateOrder;
        modelCreateOrder = new IModelCreateOrderImpl();
    }

    @Override
    public void getUserAddress(double version, String token) {
        modelCreateOrder.getUserAddress(version, token, new IModelCreateOrder.UserAddressCallBack() {
            @Override
            public void success(UserAddressBean userAddressBean) {
                viewCreateOrder.getUserAddress(userAddressBean);
            }

            @Override
            public void error(String error) {
                // Address failures go to a separately named view method, together with the error
                // text.
                viewCreateOrder.getUserAddresseErr(error);
            }
        });
    }


    @Override
    public void buyNow(double version, String token, int id) {
        modelCreateOrder.buyNow(version, token, id, new IModelCreateOrder.BuyNowCallBack() {
            @Override
            public void success(BuyNowBean buyNowBean) {
                viewCreateOrder.buyNow(buyNowBean);
            }

            @Override
            public void error(String error) {

            }
        });
    }

    @Override
    public void getDiscount(double version, String token, String skuid) {
        modelCreateOrder.getDiscount(version, token, skuid, new IModelCreateOrder.DiscountCallBack() {
            @Override
            public void success(int couponsCount, int timerDiscount) {
                // Both ints reach the view in the model's order: coupon count first, then the
                // timed discount.
                viewCreateOrder.getDiscount(couponsCount, timerDiscount);
            }

            @Override
            public void error(String erorr) {

            }
        });
    }

    @Override
    public void addOrder(double version, String token, String cartlist, String address, String remark, String couponId) {
        modelCreateOrder.addOrder(version, token, cartlist, address, remark, couponId, new IModelCreateOrder.AddOrderCallBack() {
            @Override
            public void success(int id, String orderId, int allCost) {
                // The three values arrive from the model as separate arguments and reach the view
                // in the same order: numeric id, order id string, total cost.
                viewCreateOrder.addOrder(id, orderId, allCost);
            }

            @Override
            public void error(String error) {
                // Order failures pass the error text to their own view method, apart from the
                // success call.
                viewCreateOrder.addOrderError(error);
            }
        });
    }
}
