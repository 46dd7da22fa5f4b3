/*
 * Loads one page of the home follow feed from ApiHomeFollow and hands the HomeFollowBean, or the
 * failure message, to the caller's CallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiHomeFollow;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelHomeFollow;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelHomeFollowImpl extends BaseModel implements IModelHomeFollow {
    @Override
    public void getHomeFollow(String token, int page, final CallBack callBack) {
        // page is forwarded unchanged, so the caller tracks paging; each call builds a new service
        // proxy.
        getNewRetrofit().create(ApiHomeFollow.class)
                .getHomeFollow(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFollowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HomeFollowBean value) {
                        // The bean goes through as parsed; nothing inside it is checked here.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures give only the throwable's message, so the caller cannot tell a
                        // timeout from a bad response.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
