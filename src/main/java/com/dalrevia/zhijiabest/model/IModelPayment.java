/*
 * Declares two payment requests, wxPayment and aliPayment, that take the same inputs but report
 * differently: the first returns a MobilePayBean, the second a plain String.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;

/**
 * 支付的methods定义接口，回调接口
 */

public interface IModelPayment {
    void wxPayment(double version, String orderId, String token, WXPaymentCallBack callBack);
    void aliPayment(double version, String orderId, String token, AliPaymentCallBack callBack);


    public interface WXPaymentCallBack {
        void success(MobilePayBean result);
        void error(String msg);
    }

    public interface AliPaymentCallBack{
        void success(String result);
        void error(String msg);
    }

}
