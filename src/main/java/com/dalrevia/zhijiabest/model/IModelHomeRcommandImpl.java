/*
 * Loads one page of home recommendations through Retrofit and passes the HomeRecommandBean or the
 * error message to the IModelHomeRecommand callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiHomeRecommand;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelHomeRcommandImpl extends BaseModel implements IModelHomeRecommand{
    @Override
    public void getHomeRecommand(String token, int page, CallBack callBack) {
        // Built from getNewRetrofit, like the follow feed model, and not from getRetrofit.
        ApiHomeRecommand api = getNewRetrofit().create(ApiHomeRecommand.class);
        // token and page are passed through as given, with no range check on page.
        Observable<HomeRecommandBean> observable = api.getHomeRecommand(token,page);
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // callbacks may update views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeRecommandBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeRecommandBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error string comes from Throwable.getMessage and can be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
