/*
 * Requests payment data for an order through the model, using one of two paths. wxPayment yields a
 * MobilePayBean and aliPayment yields a plain String, and each is handed to the view method of the
 * same name. Neither path forwards errors to the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.model.IModelPayment;
import com.dalrevia.zhijiabest.model.IModelPaymentImpl;
import com.dalrevia.zhijiabest.view.IViewPayment;

public class IPresenterPaymentImpl implements IPresenterPayment {

    private IViewPayment viewPayment;
    private IModelPayment modelPayment;

    public IPresenterPaymentImpl(IViewPayment viewPayment) {
        this.viewPayment = viewPayment;
        this.modelPayment = new IModelPaymentImpl();
    }

    @Override
    public void wxPayment(double version, String orderid, String token) {
        // On success the MobilePayBean goes to viewPayment.wxPayment as received.
        modelPayment.wxPayment(version, orderid, token, new IModelPayment.WXPaymentCallBack() {
            @Override
            public void success(MobilePayBean wxpaybean) {
                viewPayment.wxPayment(wxpaybean);
            }

            // A WeChat payment failure is not forwarded, so the view gets no call in that case.
            @Override
            public void error(String error) {

            }
        });
    }

    @Override
    public void aliPayment(double version, String orderid, String token) {
        // The Ali path uses a separate callback type whose success carries only a String, which
        // goes to the view unchanged.
        modelPayment.aliPayment(version, orderid, token, new IModelPayment.AliPaymentCallBack() {
            @Override
            public void success(String alipay) {
                viewPayment.aliPayment(alipay);
            }

            // As with the WeChat path, an Ali payment failure produces no view call.
            @Override
            public void error(String error) {

            }
        });
    }
}
