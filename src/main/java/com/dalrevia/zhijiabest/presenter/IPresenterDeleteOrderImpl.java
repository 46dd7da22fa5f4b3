/*
 * Forwards a delete request for one order to a model it builds itself. On success it passes the
 * model's errno straight to the view, which decides what each code means.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelDeleteOrder;
import com.dalrevia.zhijiabest.model.IModelDeleteOrderImpl;
import com.dalrevia.zhijiabest.view.IViewDeleteOrder;

public class IPresenterDeleteOrderImpl implements IPresenterDeleteOrder {

    private IViewDeleteOrder viewDeleteOrder;
    private IModelDeleteOrder modelDeleteOrder;

    public IPresenterDeleteOrderImpl(IViewDeleteOrder viewDeleteOrder) {
        this.viewDeleteOrder = viewDeleteOrder;
        modelDeleteOrder = new IModelDeleteOrderImpl();
    }

    @Override
    public void deleteOrder(double version, String orderId, String type, String token) {
        // The type string passes through untouched; this class neither checks nor converts it.
        modelDeleteOrder.deleteOrder(version, orderId, type, token, new IModelDeleteOrder.DeleteOrderCallBack() {
            @Override
            public void success(int errno) {
                viewDeleteOrder.deleteOrder(errno);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
