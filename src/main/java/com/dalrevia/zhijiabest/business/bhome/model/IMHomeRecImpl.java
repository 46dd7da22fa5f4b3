/*
 * Loads five sections of the home recommendation feed (banner, ins, zhijia, timer and a paged
 * bottom list), each with its own request to the ApiHomeRec service. Every method follows the same
 * path: create the service, issue the call, subscribe on the io scheduler, switch to the main
 * thread, then hand the parsed bean to MyCallBack.success or the error message to
 * MyCallBack.error. The methods share no state, so they can be called in any order or all at once,
 * and each call is an independent request.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiHomeRec;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBannerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBottomBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecInsBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecZhiJiaBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMHomeRec;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMHomeRecImpl extends BaseModel implements IMHomeRec {
    @Override
    public void getRecBanner(final MyCallBack<RecBannerBean> callBack) {
        // A fresh ApiHomeRec proxy is created on every call rather than kept in a field, so
        // nothing is cached between requests.
        getNewRetrofit().create(ApiHomeRec.class)
                .getRecBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecBannerBean>() {
                    // The Disposable is not kept, so nothing here can cancel the request once it
                    // has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecBannerBean value) {
                        // Any value parsed from the response counts as success; this model
                        // inspects no field of the bean.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures end here, and only the throwable's message
                        // string reaches the callback, not the exception itself.
                        callBack.error(e.getMessage());
                    }

                    // Completion is ignored; the caller hears only through success or error.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getRecIns(final MyCallBack<RecInsBean> callBack) {
        // Same pattern as getRecBanner, against the getRecIns endpoint.
        getNewRetrofit().create(ApiHomeRec.class)
                .getRecIns()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecInsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecInsBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getRecZhiJia(final MyCallBack<RecZhiJiaBean> callBack) {
        // Same pattern, for the getRecZhiJia endpoint.
        getNewRetrofit().create(ApiHomeRec.class)
                .getRecZhiJia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecZhiJiaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecZhiJiaBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getRecTimer(final MyCallBack<RecTimerBean> callBack) {
        // Same pattern, for the getRecTimer endpoint.
        getNewRetrofit().create(ApiHomeRec.class)
                .getRecTimer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecTimerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecTimerBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getRecBottom(int page, final MyCallBack<RecBottomBean> callBack) {
        // This is the only request here that takes an argument: page is forwarded unchanged to
        // getRecBottom, and this model keeps no page counter, so the caller must track which page
        // to ask for next.
        getNewRetrofit().create(ApiHomeRec.class)
                .getRecBottom(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecBottomBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecBottomBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, a failed page load reports only the message, so
                        // the caller must decide whether to retry the same page.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
