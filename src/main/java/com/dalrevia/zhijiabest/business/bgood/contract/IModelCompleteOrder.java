/*
 * Completes an order from version, orderId and token; success reports only an int status and
 * failure a message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IModelCompleteOrder {
    interface CompleteOrderCallBack {
        void success(int orderStatus);

        void error(String errorMsg);
    }

    void completeOrder(double version, String orderId, String token, CompleteOrderCallBack callBack);
}
