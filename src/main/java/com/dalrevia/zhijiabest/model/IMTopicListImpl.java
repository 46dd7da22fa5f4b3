/*
 * Fetches one page of topic data for an id and type through ApiTopicList and passes the
 * TopicGatherBean to a MyCallBack. The service comes from the inherited getRetrofit() on every
 * call. The request is subscribed on the io scheduler and observed on the Android main thread, so
 * the callback runs on the UI thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import android.annotation.SuppressLint;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.api.ApiTopicList;
import com.dalrevia.zhijiabest.bean.TopicGatherBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IMTopicListImpl extends BaseModel implements IMTopicList {

    @SuppressLint("CheckResult")
    @Override
    public void getTopicList(String token, int id, int type, int page, MyCallBack<TopicGatherBean> callBack) {
        Retrofit retrofit = getRetrofit();
        ApiTopicList apiTopicList = retrofit.create(ApiTopicList.class);
        // The arguments keep the interface's order of token, id, type, page, so page is last in
        // both places.
        apiTopicList.getTopicList(token, id, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicGatherBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TopicGatherBean topicBean) {
                        // The bean is handed over unchanged, on the main thread.
                        callBack.success(topicBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the failure's message, possibly null, reaches the caller.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
