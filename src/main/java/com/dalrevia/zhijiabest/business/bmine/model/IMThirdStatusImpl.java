/*
 * Fetches a ThirdStatusBean with a request that takes no arguments. It runs the request on an IO
 * thread and hands the bean, or the error's message, to the MyCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMThirdStatus;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMThirdStatusImpl extends BaseModel implements IMThirdStatus {
    @Override
    public void getThirdStatus(final MyCallBack<ThirdStatusBean> callback) {


        // The proxy is created on each call from getNewRetrofit, so nothing is cached between
        // calls.
        ApiThirdStatus apiThirdStatus = getNewRetrofit().create(ApiThirdStatus.class);
        apiThirdStatus.getThirdStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThirdStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThirdStatusBean thirdStatusBean) {
                        // observeOn puts this on the main thread, so the callback can update
                        // views.
                        callback.success(thirdStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string is passed on, and it may be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
