/*
 * Loads one post's detail from ApiTopic by id and type and returns the PostDetailBean, or a
 * failure message, through the caller's CallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelTopic;
import com.dalrevia.zhijiabest.business.bmine.api.ApiTopic;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelTopicImpl extends BaseModel implements IModelTopic {
    @Override
    public void getTopic(int id, int type, final CallBack callBack) {
        // id and type are passed to getTopic in that order. The request runs on io and
        // calls back on the main thread.
        getNewRetrofit().create(ApiTopic.class)
                .getTopic(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostDetailBean>() {
                    // The Disposable is not kept, so the request runs to the end even if the
                    // caller no longer needs it.
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(PostDetailBean value) {
                        // The bean is handed over as parsed; nothing in it is checked here.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed on, not the exception.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
