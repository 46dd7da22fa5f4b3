/*
 * Submits an order form. homeOrderMsg forwards all of its arguments to a model created in the
 * constructor. The model answers through HomeOrderCallBack, with either a success message or an
 * error string, and each goes to the matching view method.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelHomeIOrderImpl;
import com.dalrevia.zhijiabest.model.IModelHomeOrder;
import com.dalrevia.zhijiabest.view.IViewHomeOrder;

public class IPresenterHomeOrderImpl implements IPresenterHomeOrder {
    private IViewHomeOrder viewHomeOrder;
    private IModelHomeOrder modelHomeOrder;

    public IPresenterHomeOrderImpl(IViewHomeOrder viewHomeOrder) {
        this.viewHomeOrder = viewHomeOrder;
        // The implementation class is IModelHomeIOrderImpl, but the field is typed as the
        // IModelHomeOrder interface.
        modelHomeOrder = new IModelHomeIOrderImpl();
    }

    @Override
    public void homeOrderMsg(double version, String guid, int id, String name, String tel, int number, String message, String time) {
        // The argument order (version, guid, id, name, tel, number, message, time) must match the
        // model's signature. Because name, tel, message and time are all Strings, swapping two of
        // them would still compile.
        modelHomeOrder.homeOrderMsg(version, guid, id, name, tel, number, message, time, new IModelHomeOrder.HomeOrderCallBack() {
            @Override
            public void success(String msg) {
                viewHomeOrder.homeOrderMsg(msg);
            }

            @Override
            public void error(String error) {
                viewHomeOrder.homeOrderMsgError(error);
            }
        });
    }
}
