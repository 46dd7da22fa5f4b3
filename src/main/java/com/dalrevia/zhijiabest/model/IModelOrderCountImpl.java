/*
 * Requests order counts over Retrofit and forwards the OrderCountBean or the failure message to
 * OrderCountCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiOrderService;
import com.dalrevia.zhijiabest.bean.OrderCountBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelOrderCountImpl extends BaseModel implements IModelOrderCount{
    @Override
    public void getOrderCount(double version, String token, OrderCountCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        // The service proxy is created anew on each call from the inherited getRetrofit.
        ApiOrderService apiOrderService = retrofit.create(ApiOrderService.class);
        // version stays a double here and is passed straight to the service together with the
        // token.
        Observable<OrderCountBean> observable = apiOrderService.getOrderCount(version,token);
        // Network work happens on the IO scheduler, and both callback methods run on the Android
        // main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderCountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderCountBean orderCountBean) {
                callBack.success(orderCountBean);
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage may return null, so error can be called with null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
