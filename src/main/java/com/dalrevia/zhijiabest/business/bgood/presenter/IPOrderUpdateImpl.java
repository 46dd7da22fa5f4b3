/*
 * Changes an order's state or deletes an order, reporting each outcome to a view given at
 * construction. Both operations go to one model instance through a MyCallBack and forward success
 * or error to the view without inspecting response codes.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.model.IMOrderUpdateImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IPOrderUpdateImpl implements IPOrderUpdate {

    private IVOrderUpdate ivOrderUpdate;
    private IMOrderUpdate imOrderUpdate;

    public IPOrderUpdateImpl(IVOrderUpdate ivOrderUpdate) {
        this.ivOrderUpdate=ivOrderUpdate;
        imOrderUpdate=new IMOrderUpdateImpl();
    }

    /**
     * Takes the new state and the order id, and passes both to the model without checks.
     */
    @Override
    public void orderUpdate(int state, String orderId) {
        imOrderUpdate.orderUpdate(state, orderId, new MyCallBack<ObjectCodeBean>() {
            @Override
            public void success(ObjectCodeBean objectCodeBean) {
                // The bean is forwarded whatever code it carries, so the view must decide whether
                // the update really succeeded.
                ivOrderUpdate.orderUpdate(objectCodeBean);
            }

            @Override
            public void error(String message) {
                ivOrderUpdate.orderUpdateError(message);
            }
        });
    }

    @Override
    public void orderDelete(String orderNo) {
        // The callback uses the raw BaseResponse type, so the view receives an untyped response
        // whose data payload is not declared.
        imOrderUpdate.orderDelete(orderNo, new MyCallBack<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                ivOrderUpdate.orderDelete(baseResponse);
            }

            @Override
            public void error(String message) {
                ivOrderUpdate.orderDeleteError(message);
            }
        });
    }
}
