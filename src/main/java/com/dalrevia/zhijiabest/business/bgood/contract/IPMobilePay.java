/*
 * Presenter side of starting and confirming a payment; both methods identify the order by a String
 * orderId.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPMobilePay {
    void mobilePay(int payType, String orderId);

    void payConfirm(String orderId);
}
