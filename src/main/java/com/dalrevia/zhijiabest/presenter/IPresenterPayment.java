/*
 * Starts WeChat-style or Ali-style payment requests for an order.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterPayment {
    void wxPayment(double version, String orderid, String token);

    void aliPayment(double version, String orderid, String token);
}
