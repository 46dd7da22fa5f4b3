/*
 * Loads one SKU's data through ApiViewSkuService on an io thread. It hands the ViewSkuBean, or the
 * failure message, to the callback on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiViewSkuService;
import com.dalrevia.zhijiabest.bean.ViewSkuBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelViewSkuImpl extends BaseModel implements IModelViewSku {

    @Override
    public void getViewSku(double version, String id, String token, final ViewSkuCallBack callBack) {
        // A new service proxy is made from BaseModel's Retrofit on each call.
        ApiViewSkuService service = getRetrofit().create(ApiViewSkuService.class);
        // id is a String and is passed through as given; no format check is made here.
        Observable<ViewSkuBean> observable = service.getViewSku(version,id,token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ViewSkuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ViewSkuBean value) {
                        // The bean goes to the caller as Retrofit converted it, on the main
                        // thread.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is kept, and it can be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
