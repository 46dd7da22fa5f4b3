/*
 * Receives only the int order status; this contract has no error callback.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IViewCompleteOrder {

    void completeOrder(int orderStatus);
}
