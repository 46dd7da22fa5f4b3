/*
 * Fetches the user's messages of one type as a UserMessageBean through an ApiMessageService built
 * from BaseModel's Retrofit. The callback gets either the bean or the failure's message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiMessageService;
import com.dalrevia.zhijiabest.bean.UserMessageBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表的model实现类: the user's messages of one type (1 system, 2 replies) from user_message.
 */
public class IModelMessageImpl extends BaseModel implements IModelMessage {

    @Override
    public void getUserMessage(double version, String token, int type, final MessageCallBack callBack) {
        ApiMessageService api = getRetrofit().create(ApiMessageService.class);
        Observable<UserMessageBean> observable = api.getUserMessage(version, token, type);
        // The call runs on RxJava's io scheduler and delivers its result on the Android main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    // No Disposable is kept, so a late reply still reaches the callback after its
                    // screen has closed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMessageBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    // Completion follows the single reply and needs no action.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
