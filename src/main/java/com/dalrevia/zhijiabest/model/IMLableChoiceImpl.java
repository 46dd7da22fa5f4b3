/*
 * Runs two keyword lookups, each through an ApiLableChoice service created from the inherited
 * getRetrofit() on every call. Both methods follow the same path: build the service, subscribe on
 * the io scheduler, observe on the Android main thread, then pass the bean to callBack.success or
 * the error message to callBack.error. The methods share no fields, so they can be called in any
 * order or at the same time. They differ only in the service method they call and the bean type
 * they return.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import android.annotation.SuppressLint;

import com.dalrevia.zhijiabest.api.ApiLableChoice;
import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IMLableChoiceImpl extends BaseModel implements IMLableChoice {

    /**
     * The suppression only silences a lint warning and has no effect when the code runs.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getLableChoice(String token, String keyword, MyCallBack<LableChoiceBean> callBack) {
        // A new service proxy is made per call, so no request state carries over between calls.
        Retrofit retrofit = getRetrofit();
        ApiLableChoice apiLableChoice = retrofit.create(ApiLableChoice.class);
        // token and keyword are passed to getLableChoce unchanged; nothing here checks either one
        // for null or empty.
        apiLableChoice.getLableChoce(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LableChoiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LableChoiceBean lableChoiceBean) {
                        // This runs on the main thread because of the observeOn above, so the
                        // callback may update views directly.
                        callBack.success(lableChoiceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's type and stack are dropped and only its message, which
                        // may be null, reaches the caller.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The second parameter, keyword, is passed unchanged to getSelectLable.
     */
    @Override
    public void getSelectLable(String token, String keyword, MyCallBack<SelectLableBean> callBack) {
        // The steps match getLableChoice, but the response type here is SelectLableBean.
        Retrofit retrofit = getRetrofit();
        ApiLableChoice apiLableChoice = retrofit.create(ApiLableChoice.class);
        apiLableChoice.getSelectLable(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectLableBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectLableBean lableChoiceBean) {
                        // The parameter is named lableChoiceBean, but it holds a SelectLableBean
                        // from getSelectLable.
                        callBack.success(lableChoiceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getLableChoice, only the error message, possibly null, is
                        // forwarded.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
