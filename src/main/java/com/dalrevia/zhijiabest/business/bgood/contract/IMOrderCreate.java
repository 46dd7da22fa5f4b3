package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMOrderCreate {
    /**
     * Has the same parameters in the same order as IPOrderCreate, plus the callback. Many are ints
     * or strings, so a swap still compiles.
     */
    void orderCreate(int orderType,
                     String skuId,
                     String num,
                     String remark,
                     String address_id,
                     String invoice_id,
                     int couponId,
                     String bargain_id,
                     CreateOrderSpecial special,
                     String sourceType,
                     int buy_integral,
                     int exchange_id,
                     int openid,
                     MyCallBack<OrderCreateBean> callBack);
}
