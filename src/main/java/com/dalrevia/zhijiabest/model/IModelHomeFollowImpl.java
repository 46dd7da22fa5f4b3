/*
 * Loads one page of the home follow feed through Retrofit and relays the result or the error
 * message to the caller's callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeFollow;
import com.dalrevia.zhijiabest.bean.HomeFollowBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelHomeFollowImpl extends BaseModel implements IModelHomeFollow {

    @Override
    public void getHomeFollow(String token, int page, CallBack callBack) {
        // Uses getNewRetrofit rather than getRetrofit, so this endpoint goes through whichever
        // Retrofit instance that inherited method builds.
        ApiHomeFollow homeFollow = getNewRetrofit().create(ApiHomeFollow.class);
        Observable<HomeFollowBean> observable = homeFollow.getHomeFollow(token, page);
        // Network work is done on the IO scheduler, and the callbacks run on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFollowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeFollowBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message passed here can be null, since getMessage may return null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
