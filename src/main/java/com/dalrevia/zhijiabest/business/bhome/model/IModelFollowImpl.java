/*
 * Sends follow and unfollow requests for one user id through ApiFollow. Both public methods build
 * a single-part request and share send. send runs the request on an io thread and reports either
 * the BaseResponse or the error message to a CallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelFollow;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Follows or unfollows the user with the given id; the logged-in user goes with the request's
 * token, so the first argument is not sent.
 */
public class IModelFollowImpl extends BaseModel implements IModelFollow {
    @Override
    public void addFollow(String token, int userId, CallBack callBack) {
        // userId becomes a text part, so a user of 37 is sent as "37".
        send(getNewRetrofit().create(ApiFollow.class).addFollow(toRequestBody(String.valueOf(userId))), callBack);
    }

    @Override
    public void cancleFollow(String token, int userId, CallBack callBack) {
        // Same request shape as addFollow, but it goes to the cancleFollow endpoint.
        send(getNewRetrofit().create(ApiFollow.class).cancleFollow(toRequestBody(String.valueOf(userId))), callBack);
    }

    /**
     * Uses no instance state. It accepts any BaseResponse request, so a new follow-style call
     * needs only its own request line plus this method.
     */
    private static void send(Observable<BaseResponse> request, final CallBack callBack) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // Any parsed reply reaches suucess whatever its code, so a refusal from
                        // the server must be read from the response.
                        callBack.suucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request or of parsing arrive here, with only the message
                        // passed on.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
