/*
 * Fetches one page of the collection list as a CollectionBean, running the request on an io thread
 * and delivering the result to the callback on the main thread: onNext passes the value to success
 * and onError passes the message to error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiCollectionService;
import com.dalrevia.zhijiabest.bean.CollectionBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 收藏列表的model实现类
 */
public class IModelCollectionImpl extends BaseModel implements IModelCollection {

    @Override
    public void getCollection(double version, String token, int page, int type, final CollectionCallBack callBack) {
        ApiCollectionService api = getRetrofit().create(ApiCollectionService.class);
        Observable<CollectionBean> observable = api.getCollection(version, token, page, type);
        // Unlike the other models here, this one sets the schedulers itself instead of using
        // TransformControl; subscribing is what starts the request.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectionBean value) {
                        // success runs on the main thread, so the callback may touch views.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    // Completion after a success needs no further step, so nothing more reaches
                    // the callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
