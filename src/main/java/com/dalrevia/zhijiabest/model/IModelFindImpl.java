/*
 * Fetches one page of FindListBean data through ApiFindService and reports it to an
 * IModelFind.CallBack. The service is built from the inherited getRetrofit() on every call. The
 * work runs on the io scheduler and the results arrive on the Android main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiFindService;
import com.dalrevia.zhijiabest.bean.FindListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelFindImpl extends BaseModel implements IModelFind {

    @Override
    public void getFindList(double verison, int page, String toke, CallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiFindService findService = retrofit.create(ApiFindService.class);
        // verison, page and toke pass to the service in the same order they are received.
        findService.getFindList(verison,page, toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindListBean findListBean) {
                        // This callback's success method is named successed rather than success.
                        callBack.successed(findListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to failed, carrying only the message, which may be null.
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
