/*
 * Requests the order details for a set of items or an existing order and sends the result to a
 * view given at construction. The ten arguments go to the model as given, and the callback's
 * success branch still checks the bean's code before treating the result as data.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.model.IMOrderInfoImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPOrderInfoImpl implements IPOrderInfo {
    
    private IVOrderInfo ivOrderInfo;
    private IMOrderInfo imOrderInfo;

    public IPOrderInfoImpl(IVOrderInfo ivOrderInfo) {
        this.ivOrderInfo=ivOrderInfo;
        imOrderInfo=new IMOrderInfoImpl();
    }

    @Override
    public void getOrderInfo(int skuId, int skuCount, String cartIds, String orderId, int isSpot, int buySpot, int buyPart, String lockedDetail, int isRedeem, int isCouponUsed) {
        imOrderInfo.getOrderInfo(skuId, skuCount, cartIds, orderId, isSpot, buySpot, buyPart, lockedDetail, isRedeem, isCouponUsed, new MyCallBack<OrderInfoBean>() {
            @Override
            public void success(OrderInfoBean orderInfoBean) {
                // With code 0 the whole bean goes to getOrderInfo, while any other code sends only
                // getMsg() to getOrderInfoError, the same method transport errors reach.
                if(orderInfoBean.getCode()==0){
                    ivOrderInfo.getOrderInfo(orderInfoBean);
                } else{
                    ivOrderInfo.getOrderInfoError(orderInfoBean.getMsg());
                }
            }

            @Override
            public void error(String message) {
                ivOrderInfo.getOrderInfoError(message);
            }
        });
    }
}
