package com.dalrevia.zhijiabest.model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Observer of an older request whose reply is read by hand: success gets the reply's code and its
 * data as text ("" when there is none), error the message of a failed request or reply.
 */
public abstract class ResponseCodeObserver implements Observer<ResponseBody> {

    protected abstract void success(int code, String data);

    protected abstract void error(String msg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            JSONObject reply = new JSONObject(value.string());
            success(reply.getInt("code"), reply.optString("data"));
        } catch (Exception e) {
            error(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        error(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
