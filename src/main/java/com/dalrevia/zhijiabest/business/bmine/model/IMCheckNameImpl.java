/*
 * Asks the server to check one string. checkName sends the string as a single text/plain part
 * through ApiCheckName on an IO thread. The CheckNameBean, or the failure's message, goes to the
 * MyCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiCheckName;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMCheckName;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMCheckNameImpl extends BaseModel implements IMCheckName {
    @Override
    public void checkName(String value, final MyCallBack<CheckNameBean> callback) {
        // The proxy is created anew for each check, so repeated calls share no state.
        ApiCheckName api = getNewRetrofit().create(ApiCheckName.class);
        // The value becomes a UTF-8 text part. A null value fails while the body is built, before
        // the call is made.
        api.checkName(RequestBody.create(MediaType.parse("text/plain"), value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckNameBean checkNameBean) {
                        callback.success(checkNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures alike arrive as message text only, which may
                        // be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
