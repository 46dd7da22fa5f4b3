package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.api.ApiCheckTokenService;
import com.dalrevia.zhijiabest.business.bmain.contract.IModelCheckToken;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Checks the stored token at start-up through the only token check the server has (check_token of
 * the older interface). The reply ({code, msg, data}) reaches the callback as data, true when the
 * token is out of date, on code 0, else as its message.
 */
public class IModelCheckTokenImpl extends BaseModel implements IModelCheckToken {

    @Override
    public void checkToken(double version, String token, String useragent, final CheckTokenCallBack callBack) {
        getRetrofit().create(ApiCheckTokenService.class).checkToken(version, token, useragent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject reply = new JSONObject(responseBody.string());
                            if (reply.optInt("code", -1) == 0) {
                                callBack.success(reply.getBoolean("data"));
                            } else {
                                callBack.error(reply.optString("msg"));
                            }
                        } catch (Exception e) {
                            callBack.error(e.getMessage());
                        }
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
}
