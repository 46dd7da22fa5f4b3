/*
 * Two success/error pairs: mobilePay delivers a MobilePayBean for the payment request and
 * payConfirm an ObjectCodeBean for confirmation. A failure of either arrives as a plain message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

public interface IVMobilePay {
    void mobilePay(MobilePayBean mobilePayBean);
    void mobilePayError(String msg);
    void payConfirm(ObjectCodeBean objectCodeBean);
    void payConfirmError(String msg);
}
