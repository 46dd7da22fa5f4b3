/*
 * Creates an order from the values the caller collects and reports either the created-order bean
 * or an error message to a view given at construction. All thirteen arguments are passed to the
 * model unchanged, in the same order, together with a MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.model.IMOrderCreateImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPOrderCreateImpl implements IPOrderCreate {

    private IVOrderCreate ivOrderCreate;
    private IMOrderCreate imOrderCreate;

    /**
     * The view is fixed at construction, and a new model is made for each presenter.
     */
    public IPOrderCreateImpl(IVOrderCreate ivOrderCreate) {
        this.ivOrderCreate=ivOrderCreate;
        imOrderCreate=new IMOrderCreateImpl();
    }

    @Override
    public void orderCreate(int skuId, String cartIds, String couponCode, String addressId, String remark, String orderPrice, int skuCount, String couponId, CreateOrderSpecial special, String lockedDetail, int isRedeem, int isCoinUsed, int isCouponUsed) {
        // The order of the arguments must match the model's signature exactly, because several
        // neighbouring parameters share a type, such as the String ids and the int flags, and the
        // compiler would not catch two of them being swapped.
        imOrderCreate.orderCreate(skuId, cartIds, couponCode, addressId, remark,orderPrice,skuCount, couponId, special, lockedDetail, isRedeem, isCoinUsed, isCouponUsed, new MyCallBack<OrderCreateBean>() {
            @Override
            public void success(OrderCreateBean orderCreateBean) {
                // Unlike the order-info and payment presenters, this one does not check a code:
                // any success result from the model reaches the view as is.
                ivOrderCreate.orderCreate(orderCreateBean);
            }

            @Override
            public void error(String message) {
                ivOrderCreate.orderCreateError(message);
            }
        });
    }
}
