package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeOrderService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 预约体验家的model实现类: sends the booking (home, name, phone, number of people, message and
 * time) to home_msg; success gets the reply's msg when its code is 0, error gets it otherwise.
 */
public class IModelHomeIOrderImpl extends BaseModel implements IModelHomeOrder {

    @Override
    public void homeOrderMsg(double version, String token, int orderId, String msgContent, String contactInfo,
                             int sendType, String orderSms, String workOrderNumber, final HomeOrderCallBack callBack) {
        ApiHomeOrderService api = getRetrofit().create(ApiHomeOrderService.class);
        Observable<ResponseBody> observable = api.homeOrderMsg(version, token, orderId, msgContent, contactInfo,
                sendType, orderSms, workOrderNumber);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject reply = new JSONObject(value.string());
                            if (reply.getInt("code") == 0) {
                                callBack.success(reply.optString("msg"));
                            } else {
                                callBack.error(reply.optString("msg"));
                            }
                        } catch (Exception e) {
                            callBack.error(e.getMessage());
                        }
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
