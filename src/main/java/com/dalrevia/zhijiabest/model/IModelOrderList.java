/*
 * Asynchronous order list fetch, filtered by an int order status and answered through
 * OrderListCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.OrderListBean;

public interface IModelOrderList {
    interface OrderListCallBack{
        void success(OrderListBean bean);
        void error(String errorMsg);
    }

    void getOrderList(double version,String token,int orderStatus,OrderListCallBack callBack);

}
