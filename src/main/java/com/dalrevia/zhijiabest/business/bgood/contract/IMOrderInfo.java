/*
 * Model contract that requests order details and receives them as an OrderInfoBean through
 * MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMOrderInfo {
    /**
     * Ten arguments come before the callback. isSpot, buySpot and buyPart are adjacent ints, as
     * are isRedeem and isCouponUsed, so a swapped pair still compiles.
     */
    void getOrderInfo(int skuId,
                      int skuCount,
                      String cartIds,
                      String orderId,
                      int isSpot,
                      int buySpot,
                      int buyPart,
                      String lockedDetail,
                      int isRedeem,
                      int isCouponUsed,
                      MyCallBack<OrderInfoBean> callBack);
}
