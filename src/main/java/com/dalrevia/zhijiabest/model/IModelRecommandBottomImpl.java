/*
 * Fetches the home bottom recommendation data. The request runs on an io thread, and the resulting
 * RecommandBottomBean or error message is handed to MyCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiHomeRecommand;
import com.dalrevia.zhijiabest.bean.RecommandBottomBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelRecommandBottomImpl extends BaseModel implements IModelRecommandBottom {


    @Override
    public void getHomeRecommandBottom(String token, int type, final MyCallBack<RecommandBottomBean> callBack) {
        // Uses BaseModel's getNewRetrofit, not getRetrofit, so this request goes through whatever
        // Retrofit instance that method builds.
        ApiHomeRecommand api = getNewRetrofit().create(ApiHomeRecommand.class);
        Observable<RecommandBottomBean> observable = api.getHomeRecommandBottom(token,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandBottomBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommandBottomBean value) {
                        // The bean arrives already parsed by Retrofit's converter and is passed on
                        // unchanged.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the caller, and it is null when the throwable
                        // carries none.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
