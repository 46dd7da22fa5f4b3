package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;

public interface IPOrderCreate {
    /**
     * The same thirteen arguments in the same order as IMOrderCreate.orderCreate. Change both
     * together, or positional values will shift.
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
                     int openid);
}
