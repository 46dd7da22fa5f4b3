/*
 * Fetches one page of HomeZhiJiaBean data for a city over Retrofit and relays the result or the
 * failure text to the caller's callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeZhijia;
import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelHomeZhijiaImpl extends BaseModel implements IModelHomeZhijia {

    @Override
    public void getHomeZhijia(String token, int page, String city, CallBack callBack) {
        // Uses getRetrofit, unlike the follow and recommendation models, which use getNewRetrofit.
        Retrofit retrofit = getRetrofit();
        ApiHomeZhijia api = retrofit.create(ApiHomeZhijia.class);
        // token, page and city are forwarded in that order with no checks.
        Observable<HomeZhiJiaBean> observable = api.getHomeZhijia(token, page, city);
        // The request runs on the IO scheduler, and the callbacks are delivered on the Android
        // main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeZhiJiaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeZhiJiaBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, so error can receive null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
