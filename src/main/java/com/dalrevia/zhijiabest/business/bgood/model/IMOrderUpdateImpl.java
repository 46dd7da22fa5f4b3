/*
 * Sends order changes to ApiOrderUpdate. orderUpdate posts a numeric state and the order id and
 * returns an ObjectCodeBean; orderDelete posts only the order id and returns a bare BaseResponse.
 * Each call creates its own service proxy and subscription, so the calls share no state and need
 * no order. Work runs on the io scheduler, results go to the caller's MyCallBack, and failures are
 * reduced to their message.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderUpdate;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Moves an order to a new state (cancel, confirm receipt) or deletes it. The callbacks run on the
 * main thread.
 */
public class IMOrderUpdateImpl extends BaseModel implements IMOrderUpdate {

    @Override
    public void orderUpdate(int state, String orderId, final MyCallBack<ObjectCodeBean> callBack) {
        // The state is sent as decimal text; for example, state 3 becomes "3". The number is not
        // checked here.
        RequestBody stateBody = toRequestBody(String.valueOf(state));
        RequestBody orderBody = toRequestBody(orderId);
        ApiOrderUpdate apiOrderUpdate = getNewRetrofit().create(ApiOrderUpdate.class);
        apiOrderUpdate.orderUpdate(stateBody, orderBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ObjectCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ObjectCodeBean objectCodeBean) {
                // The ObjectCodeBean is passed through untouched, so checking its code is the
                // caller's job.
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

    @Override
    public void orderDelete(String orderId, final MyCallBack<BaseResponse> callBack) {
        // Delete sends only the order id and includes no state part.
        RequestBody orderBody = toRequestBody(orderId);
        ApiOrderUpdate apiOrderUpdate = getNewRetrofit().create(ApiOrderUpdate.class);
        apiOrderUpdate.orderDelete(orderBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // BaseResponse is used raw here, so any data it carries reaches the caller
                // untyped.
                callBack.success(baseResponse);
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
