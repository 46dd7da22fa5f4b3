/*
 * Fetches the recommended-follow list and submits follow requests through ApiRecommendFollow. Each
 * call builds a new proxy from getNewRetrofit, runs the request on the RxJava io scheduler and
 * delivers the result on the Android main thread. onNext forwards the bean to the caller's
 * MyCallBack.success, and onError passes only the exception message to error. onComplete and the
 * Disposable are ignored, so these requests are not cancelled from this class.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IMRecommendFollow;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMRecommendFollowImpl extends BaseModel implements IMRecommendFollow {
    @Override
    public void getRecommendFollow(int gender, final MyCallBack<RecommendFollowBean> myCallBack) {
        // The proxy is created for each call rather than kept in a field, so two calls never share
        // request state here.
        ApiRecommendFollow apiRecommendFollow = getNewRetrofit().create(ApiRecommendFollow.class);
        Observable<RecommendFollowBean> recommendFollow = apiRecommendFollow.getRecommendFollow(gender);
        // The network work runs on io while the callback runs on the main thread, so a callback
        // can update views directly.
        recommendFollow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendFollowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecommendFollowBean recommendFollowBean) {
                        myCallBack.success(recommendFollowBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the callback, and a Throwable created without a
                        // message gives null here.
                        myCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addFollow(String follow, final MyCallBack<ResultCodeBean> myCallBack) {
        ApiRecommendFollow apiRecommendFollow = getNewRetrofit().create(ApiRecommendFollow.class);
        // The follow string is sent as a text/plain body exactly as the caller formatted it; this
        // class does not parse or check it.
        RequestBody ids = RequestBody.create(MediaType.parse("text/plain"), follow);
        Observable<ResultCodeBean> addFollowRequest = apiRecommendFollow.addFollow(ids);
        addFollowRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultCodeBean resultCodeBean) {
                        // success is called once for each item the Observable emits.
                        myCallBack.success(resultCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        myCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
