/*
 * Sends a topic collect request through ApiTopicCollect on an io thread. It reports the returned
 * TopicCollectBean, or the failure message, to the caller on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiTopicCollect;
import com.dalrevia.zhijiabest.bean.TopicCollectBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelTopicCollectImpl extends BaseModel implements IModelTopicCollect {

    @Override
    public void getTopicCollect(String token, int topicId, int type, int comId, final CallBack callBack) {
        // Built on BaseModel's getRetrofit, unlike the topic detail load, which uses
        // getNewRetrofit.
        ApiTopicCollect api = getRetrofit().create(ApiTopicCollect.class);
        // The four inputs are sent exactly as given; the meaning of type and comId is left to the
        // server.
        Observable<TopicCollectBean> observable = api.getTopicCollect(token,topicId,type,comId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TopicCollectBean value) {
                        // The bean is passed on as Retrofit converted it, on the main thread.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the caller, and it can be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
