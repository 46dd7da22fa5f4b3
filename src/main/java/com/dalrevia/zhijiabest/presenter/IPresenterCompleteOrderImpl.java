/*
 * Sends a complete-order request for one order id to a model it builds itself and hands the
 * model's int result straight to the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bgood.contract.IModelCompleteOrder;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterCompleteOrder;
import com.dalrevia.zhijiabest.model.IModelCompleteOrderImpl;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewCompleteOrder;

/**
 * Implements the contract-package IPresenterCompleteOrder imported above, not the same-named
 * interface declared in this package.
 */
public class IPresenterCompleteOrderImpl implements IPresenterCompleteOrder {

    private IViewCompleteOrder viewCompleteOrder;
    private IModelCompleteOrder modelCompleteOrder;

    public IPresenterCompleteOrderImpl(IViewCompleteOrder viewCompleteOrder) {
        this.viewCompleteOrder = viewCompleteOrder;
        modelCompleteOrder = new IModelCompleteOrderImpl();
    }

    @Override
    public void completeOrder(double version, String orderId, String token) {
        modelCompleteOrder.completeOrder(version, orderId, token, new IModelCompleteOrder.CompleteOrderCallBack() {
            @Override
            public void success(int error) {
                // The success value is forwarded unchanged for the view to interpret.
                viewCompleteOrder.completeOrder(error);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
