package com.dalrevia.zhijiabest.presenter;

/**
 * orderId comes before token here, unlike most presenters in this package.
 */
public interface IPresenterCompleteOrder {
    void completeOrder(double version, String orderId, String token);
}
