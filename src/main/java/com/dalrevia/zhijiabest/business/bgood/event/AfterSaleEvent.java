/*
 * Carries one after-sale flag; having only the implicit no-arg constructor, it reads false until
 * setAfterSaleSuccess sets it.
 */
package com.dalrevia.zhijiabest.business.bgood.event;

public class AfterSaleEvent {
    private boolean isAfterSaleSuccess;//true--退款申请申请成功  false--退货申请成功

    public boolean isAfterSaleSuccess() {
        return isAfterSaleSuccess;
    }

    public void setAfterSaleSuccess(boolean afterSaleSuccess) {
        isAfterSaleSuccess = afterSaleSuccess;
    }
}
