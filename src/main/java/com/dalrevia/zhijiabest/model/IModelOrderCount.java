/*
 * Asynchronous order count request taking a numeric version and a token, answered through
 * OrderCountCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.OrderCountBean;

public interface IModelOrderCount {
    interface OrderCountCallBack{
        void success(OrderCountBean bean);
        void error(String errorMsg);
    }
    void getOrderCount(double version,String token,OrderCountCallBack callBack);
}
