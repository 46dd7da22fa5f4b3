package com.dalrevia.zhijiabest.model;

public interface IModelDeleteOrder {
    /**
     * orderId and type are passed as Strings; success reports an int.
     */
    void deleteOrder(double version,String orderId, String type, String token, DeleteOrderCallBack callBack);

    interface DeleteOrderCallBack {
        void success(int code);

        void error(String result);
    }
}
