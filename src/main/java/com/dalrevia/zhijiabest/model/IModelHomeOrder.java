/*
 * Asynchronous order message submission carrying contact info, send type, SMS text and work order
 * number; the result is a plain string.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelHomeOrder {
    interface HomeOrderCallBack {
        void success(String msg);

        void error(String errorMsg);
    }

    void homeOrderMsg(double version, String token, int orderId, String msgContent,
                      String contactInfo, int sendType, String orderSms, String workOrderNumber,
                      HomeOrderCallBack callBack);
}
