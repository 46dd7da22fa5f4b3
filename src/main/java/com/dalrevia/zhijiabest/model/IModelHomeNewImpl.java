/*
 * Requests the new home data with a String version and a token, and delivers the HomeNewBean or an
 * error message to HomeNewCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiHomeNewService;
import com.dalrevia.zhijiabest.bean.HomeNewBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelHomeNewImpl extends BaseModel implements IModelHomeNew {
    @Override
    public void getHomeNew(String version,String token, HomeNewCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        // The service proxy is rebuilt on each call; nothing is cached on this model.
        ApiHomeNewService homeNewService = retrofit.create(ApiHomeNewService.class);
        Observable<HomeNewBean> observable = homeNewService.getHomeNew(version,token);
        // subscribeOn moves the request to an IO thread, and observeOn brings both success and
        // error back to the Android main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeNewBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeNewBean homeNewBean) {
                callBack.success(homeNewBean);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are reduced to their message text, which may be null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
