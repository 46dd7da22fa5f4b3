/*
 * Fetches one page of orders in a given state and forwards the model's result or error message to
 * a view given at construction. The call goes through a MyCallBack, and the result is not checked.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderList;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderList;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderList;
import com.dalrevia.zhijiabest.business.bgood.model.IMOrderListImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPOrderListImpl implements IPOrderList {

    private IVOrderList ivOrderList;
    private IMOrderList imOrderList;

    public IPOrderListImpl(IVOrderList ivOrderList) {
        this.ivOrderList=ivOrderList;
        imOrderList=new IMOrderListImpl();
    }

    @Override
    public void getOrderList(int state, int page) {

        imOrderList.getOrderList(state, page, new MyCallBack<NewOrderListBean>() {
            @Override
            public void success(NewOrderListBean newOrderListBean) {
                // No code check is made, so the view receives the bean exactly as the model
                // reports it.
                ivOrderList.getOrderList(newOrderListBean);
            }

            @Override
            public void error(String message) {
                ivOrderList.getOrderListError(message);
            }
        });
    }
}
