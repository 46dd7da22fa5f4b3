/*
 * Model contract for a single order-creation request whose result arrives as an OrderCreateBean
 * through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMOrderCreate {
    /**
     * Thirteen positional arguments come before the callback, and many neighbours share a type, so
     * the caller must keep this exact order. Swapping two Strings such as cartIds and couponCode,
     * or two of the trailing ints, still compiles but sends the wrong values.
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
                     int isCouponUsed,
                     MyCallBack<OrderCreateBean> callBack);
}
