/*
 * Declares the order-creation steps: load the address, buy one item now, look up discounts and
 * submit the order.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterCreateOrder {
    void getUserAddress(double version, String token);

    void buyNow(double version, String token, int id);

    void getDiscount(double version, String token, String skuid);

    void addOrder(double version, String token, String cartlist, String address, String remark, String couponId);
}
