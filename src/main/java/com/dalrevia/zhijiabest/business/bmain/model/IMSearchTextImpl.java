/*
 * Requests the search text from ApiSearchText and hands the resulting StringCodeBean to the
 * caller's MyCallBack. The request runs on the io scheduler and its result is observed on the
 * Android main thread. Errors reach the callback only as their message string, while completion
 * and the Disposable are ignored.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;
import com.dalrevia.zhijiabest.business.bmain.api.ApiSearchText;
import com.dalrevia.zhijiabest.business.bmain.contract.IMSearchText;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMSearchTextImpl extends BaseModel implements IMSearchText {
    @Override
    public void getSearchText(final MyCallBack<StringCodeBean> myCallBack) {
        // The request takes no parameters, and a new proxy is built on each call.
        ApiSearchText apiSearchText = getNewRetrofit().create(ApiSearchText.class);
        Observable<StringCodeBean> searchText = apiSearchText.getSearchText();
        searchText.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StringCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StringCodeBean sct) {
                        myCallBack.success(sct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions that carry no message.
                        myCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
