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

    public IPOrderCreateImpl(IVOrderCreate ivOrderCreate) {
        this.ivOrderCreate=ivOrderCreate;
        imOrderCreate=new IMOrderCreateImpl();
    }

    @Override
    public void orderCreate(int cartId, String cartItemIdS, String remark, String invoiceType, String company, String paperNature, int addressId, String tel, CreateOrderSpecial special, String couponId, int isOverseas, int paidSuggest, int pkg) {
        imOrderCreate.orderCreate(cartId, cartItemIdS, remark, invoiceType, company,paperNature,addressId, tel, special, couponId, isOverseas, paidSuggest, pkg, new MyCallBack<OrderCreateBean>() {
            @Override
            public void success(OrderCreateBean orderCreateBean) {
                // Passed on without a code check, so the view gets the bean whatever its code.
                ivOrderCreate.orderCreate(orderCreateBean);
            }

            @Override
            public void error(String message) {
                ivOrderCreate.orderCreateError(message);
            }
        });
    }
}
