/*
 * Asynchronous fetch of the home order list, filtered by an int order status and answered through
 * HomeOrderListCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeOrderListBean;

public interface IModelHomeOrderList {
    interface HomeOrderListCallBack{
        void success(HomeOrderListBean homeOrderListBean);
        void error(String errorMsg);
    }

    void getHomeOrderList(double version,String token,int orderStatus, HomeOrderListCallBack callBack);

}
