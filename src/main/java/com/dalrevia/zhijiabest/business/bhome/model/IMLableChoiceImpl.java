/*
 * Runs two label lookups by keyword against the ApiLableChoice service: getLableChoice returns a
 * LableChoiceBean and getSelectLable returns a SelectLableBean. Both create a fresh service proxy
 * per call and share no state. Both report back through MyCallBack, with the parsed bean on
 * success and the throwable's message on failure.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.api.ApiLableChoice;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMLableChoice;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMLableChoiceImpl extends BaseModel implements IMLableChoice {
    @Override
    public void getLableChoice(String token, String keyword, final MyCallBack<LableChoiceBean> callBack) {
        // Only keyword goes into the request, which runs on io and delivers its result on the main
        // thread.
        getNewRetrofit().create(ApiLableChoice.class)
                .getLableChoce(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LableChoiceBean>() {
                    // The Disposable is not kept, so a started lookup cannot be cancelled from
                    // here. If several keywords are sent in a row, their results reach the
                    // callback in whatever order the responses arrive.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LableChoiceBean value) {
                        // The bean is handed over as parsed; no field of it is examined here.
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
    public void getSelectLable(String token, String keyword, final MyCallBack<SelectLableBean> callBack) {
        // Same flow as getLableChoice, but against getSelectLable and with a SelectLableBean
        // result; keyword is again the only value put into the request.
        getNewRetrofit().create(ApiLableChoice.class)
                .getSelectLable(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectLableBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectLableBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the failure reaches the caller.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
