package com.dalrevia.zhijiabest.model;

public interface IModelDeleteOrder {
    /**
     * tp and orderSn are passed as Strings; success reports an int.
     */
    void deleteOrder(double version,String token, String tp, String orderSn, DeleteOrderCallBack callBack);

    interface DeleteOrderCallBack {
        void success(int num);

        void error(String result);
    }
}
