/*
 * Fetches the home page content as a HomeBean through an ApiHomeService built from BaseModel's
 * Retrofit. The result goes to the callback's successed, and a failure's message goes to its
 * failed.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeService;
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页数据的model实现类 (GET home, the double version)
 */
public class IModelHomeImpl extends BaseModel implements IModelHome {

    @Override
    public void getHomeInfo(double version, String token, final CallBack callBack) {
        ApiHomeService api = getRetrofit().create(ApiHomeService.class);
        // The call is subscribed on the io scheduler and observed on the Android main thread, so
        // successed and failed run on the UI thread.
        api.getHomeContent(version, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    // The Disposable is dropped, so the request always runs to its end and calls
                    // back even after the caller has left.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeBean value) {
                        callBack.successed(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
