/*
 * Loads one topic's detail through ApiTopic on an io thread and hands the PostDetailBean, or the
 * failure message, to the callback on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiTopic;
import com.dalrevia.zhijiabest.bean.PostDetailBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelTopicImpl extends BaseModel implements IModelTopic{

    @Override
    public void getTopic(String token, final int topicId, final CallBack callBack) {
        // Goes through getNewRetrofit, not getRetrofit, so it uses whatever instance that
        // BaseModel method returns.
        ApiTopic api = getNewRetrofit().create(ApiTopic.class);
        Observable<PostDetailBean> observable = api.getTopic(token,topicId);
        // subscribeOn runs the call off the main thread, and observeOn brings the results back to
        // it for the callback.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Observer<PostDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostDetailBean value) {
                        // Called once with the converted bean.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message is passed on when the throwable carries none.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
