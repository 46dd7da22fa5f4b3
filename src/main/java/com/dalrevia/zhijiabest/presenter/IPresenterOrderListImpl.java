/*
 * Fetches the order list for a token and a tight_code filter through the model and passes the
 * OrderListBean to the view. View and model are fixed at construction, and each call issues one
 * model request.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.model.IModelOrderList;
import com.dalrevia.zhijiabest.model.IModelOrderListImpl;
import com.dalrevia.zhijiabest.view.IViewOrderList;

public class IPresenterOrderListImpl implements IPresenterOrderList {

    private IViewOrderList viewOrderList;
    private IModelOrderList modelOrderList;

    public IPresenterOrderListImpl(IViewOrderList viewOrderList) {
        this.viewOrderList = viewOrderList;
        this.modelOrderList = new IModelOrderListImpl();
    }

    @Override
    public void getOrderList(double version, String token, int tight_code) {
        modelOrderList.getOrderList(version, token, tight_code, new IModelOrderList.OrderListCallBack() {
            @Override
            public void success(OrderListBean orderlistbean) {
                viewOrderList.getOrderList(orderlistbean);
            }

            // The error text goes nowhere, so on failure the view receives no call.
            @Override
            public void error(String error) {

            }
        });
    }
}
