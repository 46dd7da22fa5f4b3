/*
 * Fetches the cart count with one Retrofit call per invocation and caches nothing. The request
 * runs on the io scheduler, and either success or error then reaches the MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartCount;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCartCount;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the number of goods in the logged-in user's cart. The callback runs on the main thread.
 */
public class IMCartCountImpl extends BaseModel implements IMCartCount {

    @Override
    public void getCartCount(final MyCallBack<StringDataBean> callBack) {
        // A service proxy is created from getNewRetrofit() on every call, and none is kept between
        // calls.
        ApiCartCount apiCartCount = getNewRetrofit().create(ApiCartCount.class);
        apiCartCount.getCartCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StringDataBean>() {
            // The Disposable is dropped, so nothing here can cancel the request once it is
            // subscribed; the callback fires whenever the reply arrives.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StringDataBean stringDataBean) {
                callBack.success(stringDataBean);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message text is forwarded, and Throwable.getMessage() can be null, so
                // callers must handle a null error string.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
