/*
 * Presenter contract for order creation. It takes the same thirteen arguments as
 * IMOrderCreate.orderCreate, without the callback.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;

public interface IPOrderCreate {
    /**
     * The arguments are positional, and adjacent parameters such as cartIds, couponCode, addressId
     * and remark share a type, so a reordering compiles but sends the wrong values.
     */
    void orderCreate(int skuId,
                     String cartIds,
                     String couponCode,
                     String addressId,
                     String remark,
                     String orderPrice,
                     int skuCount,
                     String couponId,
                     CreateOrderSpecial special,
                     String lockedDetail,
                     int isRedeem,
                     int isCoinUsed,
                     int isCouponUsed);
}
