package com.dalrevia.zhijiabest.model;

public interface IModelCompleteOrder {
    /**
     * orderId is passed as a String, but success reports an int.
     */
    void completeOrder(double version,String orderId, String token, CompleteOrderCallBack callBack);

    interface CompleteOrderCallBack {
        void success(int code);
        void error(String msg);
    }
}
