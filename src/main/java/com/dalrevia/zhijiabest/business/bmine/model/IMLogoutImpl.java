/*
 * Sends the logout request on an IO thread and delivers the result on the main thread. onNext
 * passes the LogoutBean to callBack.success, and onError passes the throwable's message to
 * callBack.error. The Disposable from onSubscribe is not kept.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiLogout;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMLogout;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Logs out this device (its push token, agent_type 2) and passes the LogoutBean back through
 * MyCallBack.
 */
public class IMLogoutImpl extends BaseModel implements IMLogout {

    @Override
    public void logout(final MyCallBack<LogoutBean> callBack) {
        ApiLogout apiLogout = getNewRetrofit().create(ApiLogout.class);
        // DEVICE_TOKEN is read when this method is called, so it must be set before logout runs.
        // subscribeOn keeps the network call on Schedulers.io, and observeOn delivers to callBack
        // on the main thread, where it may update views.
        apiLogout.logout(CommonContants.DEVICE_TOKEN, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogoutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LogoutBean logoutBean) {
                        callBack.success(logoutBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for exceptions that carry no message, and
                        // callBack.error then receives null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
