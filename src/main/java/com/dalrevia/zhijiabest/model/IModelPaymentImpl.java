package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiPaymentService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 支付的model实现类: asks the older api for the WeChat payment's parameters or the Alipay order
 * string of an order, with the order id and then the token as the presenter hands them.
 */
public class IModelPaymentImpl extends BaseModel implements IModelPayment {

    @Override
    public void wxPayment(double version, String orderId, String token, final WXPaymentCallBack callBack) {
        getRetrofit().create(ApiPaymentService.class).wxPayment(toRequestBody(String.valueOf(version)), toRequestBody(orderId), token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(callBack::success, e -> callBack.error(e.getMessage()));
    }

    /**
     * success gets the reply's data, the signed order string that the Alipay SDK is handed.
     */
    @Override
    public void aliPayment(double version, String orderId, String token, final AliPaymentCallBack callBack) {
        getRetrofit().create(ApiPaymentService.class).aliPayment(toRequestBody(String.valueOf(version)), toRequestBody(orderId), token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getString("data")),
                        e -> callBack.error(e.getMessage()));
    }
}
