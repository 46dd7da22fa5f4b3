/*
 * Runs the update request on an IO worker and switches to the main thread before either callback
 * fires, so MyCallBack implementations may touch views. Each call builds its own proxy and the
 * class keeps no state.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMUpdateInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the keys and values fields and passes the ResultCodeBean back through MyCallBack.
 */
public class IMUpdateInfoImpl extends BaseModel implements IMUpdateInfo {
    /**
     * Both strings are encoded as given into UTF-8 text parts. A null keys or values fails before
     * the request is made, and nothing here checks that the two strings match up.
     */
    @Override
    public void updateInfo(String keys, String values, final MyCallBack<ResultCodeBean> callback) {

        ApiUpdateInfo apiUpdateInfo = getNewRetrofit().create(ApiUpdateInfo.class);
        // The two parts are positional, keys then values, and must keep the parameter order of
        // ApiUpdateInfo.upDateInfo.
        apiUpdateInfo.upDateInfo(RequestBody.create(MediaType.parse("text/plain"), keys),
                RequestBody.create(MediaType.parse("text/plain"), values))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultCodeBean resultCodeBean) {
                        // Called at most once per request, on the main thread.
                        callback.success(resultCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the callback as message text only, which may be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
