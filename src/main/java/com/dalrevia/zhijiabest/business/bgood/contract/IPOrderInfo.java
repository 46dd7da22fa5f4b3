/*
 * Presenter request for order details. It takes the same ten arguments, in the same order, as
 * IMOrderInfo.getOrderInfo, minus the callback.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPOrderInfo {
    void getOrderInfo(int skuId,
                      int skuCount,
                      String cartIds,
                      String orderId,
                      int isSpot,
                      int buySpot,
                      int buyPart,
                      String lockedDetail,
                      int isRedeem,
                      int isCouponUsed);
}
