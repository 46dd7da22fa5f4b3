package com.dalrevia.zhijiabest.model;

public interface IModelCompleteOrder {
    /**
     * orderNo is passed as a String, but success reports an int.
     */
    void completeOrder(double version,String token, String orderNo, CompleteOrderCallBack callBack);

    interface CompleteOrderCallBack {
        void success(int orderNo);
        void error(String code);
    }
}
