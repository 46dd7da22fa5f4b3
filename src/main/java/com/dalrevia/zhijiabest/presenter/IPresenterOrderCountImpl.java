/*
 * Requests the user's order counts through the model and passes the OrderCountBean to the view.
 * The model is created here and the view is supplied by the caller at construction.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.OrderCountBean;
import com.dalrevia.zhijiabest.model.IModelOrderCount;
import com.dalrevia.zhijiabest.model.IModelOrderCountImpl;
import com.dalrevia.zhijiabest.view.IViewOrderCount;

public class IPresenterOrderCountImpl implements IPresenterOrderCount {

    private IViewOrderCount viewOrderCount;
    private IModelOrderCount modelOrderCount;

    public IPresenterOrderCountImpl(IViewOrderCount viewOrderCount) {
        this.viewOrderCount = viewOrderCount;
        this.modelOrderCount = new IModelOrderCountImpl();
    }

    @Override
    public void getOrderCount(double version, String token) {
        modelOrderCount.getOrderCount(version, token, new IModelOrderCount.OrderCountCallBack() {
            @Override
            public void success(OrderCountBean ordercountbean) {
                viewOrderCount.getOrderCount(ordercountbean);
            }

            // A failed request reaches neither the view nor any log, so the view sees only
            // successful results.
            @Override
            public void error(String error) {

            }
        });
    }
}
