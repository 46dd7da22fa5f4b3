/*
 * Sends order payment requests through ApiMobilePay. mobilePay posts the pay type and the order id
 * as request bodies and returns a MobilePayBean; payConfirm queries by order number and returns an
 * ObjectCodeBean. Each method builds its own service and subscription, so the two calls share no
 * state. Both follow the same pattern: the request runs on the io scheduler, the reply goes to the
 * MyCallBack, and errors are reduced to their message.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMobilePay;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMMobilePay;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Asks the server for the payment parameters of an order (type 1 Alipay, 2 WeChat, 3 UnionPay) and
 * checks whether an order is paid. The callbacks run on the main thread.
 */
public class IMMobilePayImpl extends BaseModel implements IMMobilePay {

    @Override
    public void mobilePay(int payType, String orderId, final MyCallBack<MobilePayBean> callBack) {
        // The int pay type travels as text; for example, 2 becomes the body "2".
        RequestBody type = toRequestBody(String.valueOf(payType));
        // orderId is wrapped without any check here, so validating it is left to the caller.
        RequestBody order = toRequestBody(orderId);
        ApiMobilePay apiMobilePay = getNewRetrofit().create(ApiMobilePay.class);
        apiMobilePay.mobilePay(type, order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MobilePayBean>() {
            // The Disposable is dropped, so a started request cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MobilePayBean mobilePayBean) {
                callBack.success(mobilePayBean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors arrive as their message only, and that message can be null for exceptions
                // raised without one.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void payConfirm(String orderNo, final MyCallBack<ObjectCodeBean> callBack) {
        // Unlike mobilePay, orderNo is passed as a plain String, not wrapped in a RequestBody.
        ApiMobilePay apiMobilePay = getNewRetrofit().create(ApiMobilePay.class);
        apiMobilePay.payConfirm(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ObjectCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ObjectCodeBean objectCodeBean) {
                callBack.success(objectCodeBean);
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
