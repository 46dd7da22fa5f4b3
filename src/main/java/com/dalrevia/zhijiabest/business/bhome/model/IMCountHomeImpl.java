/*
 * Sends a list of home ids to ApiCountHome and passes the reply body, read as plain text, to the
 * callback on the main thread. A failed request and a failed read of the body both end in
 * callBack.error with the exception message.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiCountHome;
import com.dalrevia.zhijiabest.business.bhome.contract.IMCountHome;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Counts views of the given home ids; the answer is handed on as the raw body text.
 */
public class IMCountHomeImpl extends BaseModel implements IMCountHome {
    @Override
    public void getCountHome(String ids, final MyCallBack<String> callBack) {
        // ids is sent exactly as given, so the caller decides how several ids are joined into one
        // string.
        getNewRetrofit().create(ApiCountHome.class)
                .getCountHome(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body into memory and closes it, so it can
                            // be called only once; the text is not parsed here.
                            callBack.success(value.string());
                        } catch (IOException e) {
                            // A read failure after a successful response is reported the same way
                            // as a network error.
                            callBack.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
