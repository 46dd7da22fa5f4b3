/*
 * Presenter counterpart of IModelCompleteOrder.completeOrder, with the same three arguments and no
 * callback.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterCompleteOrder {

    void completeOrder(double version, String orderId,String token);
}
