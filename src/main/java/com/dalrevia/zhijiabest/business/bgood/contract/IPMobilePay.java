package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPMobilePay {
    void mobilePay(int orderId, String orderType);

    /**
     * Named orderId here. IMMobilePay.payConfirm names the same string orderNo.
     */
    void payConfirm(String orderId);
}
