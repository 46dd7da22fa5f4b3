/*
 * Declares the call that deletes one order, given its id and a type string.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterDeleteOrder {
    void deleteOrder(double version, String orderId, String type, String token);
}
