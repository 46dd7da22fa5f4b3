package com.dalrevia.zhijiabest.model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer of an older request whose reply is read by hand: success gets the reply as JSON, error
 * the message of a failed request, of a reply that does not read or of what success throws.
 */
public abstract class ResponseCodeObserver implements Observer<ResponseBody> {

    protected abstract void success(JSONObject reply) throws JSONException;

    protected abstract void error(String msg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            success(new JSONObject(value.string()));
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
