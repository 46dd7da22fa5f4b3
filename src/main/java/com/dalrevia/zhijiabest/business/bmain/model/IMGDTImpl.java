/*
 * Sends a map of string parameters as multipart text to one of two ApiGDT endpoints and reports
 * only the integer code of the JSON reply. gdtAdd and byteDanceUpload differ only in the endpoint
 * they call. Both pass the map through toParts, which turns each entry into a RequestBody. Both
 * then hand the request to send, which runs it on an io thread and parses the reply on the main
 * thread.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiGDT;
import com.dalrevia.zhijiabest.business.bmain.contract.IMGDT;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 广点通: each map entry goes as one text part; the reply's code reaches the callback.
 */
public class IMGDTImpl extends BaseModel implements IMGDT {

    @Override
    public void gdtAdd(Map<String, String> params, MyCallBack<Integer> myCallBack) {
        send(getNewRetrofit().create(ApiGDT.class).gdtAdd(toParts(params)), myCallBack);
    }

    @Override
    public void byteDanceUpload(Map<String, String> params, MyCallBack<Integer> myCallBack) {
        // Same parts and the same reply handling as gdtAdd; only the endpoint differs.
        send(getNewRetrofit().create(ApiGDT.class).byteDanceUpload(toParts(params)), myCallBack);
    }

    private Map<String, RequestBody> toParts(Map<String, String> params) {
        // A HashMap keeps every key of params but not their order, so the order of the parts sent
        // is not fixed.
        Map<String, RequestBody> parts = new HashMap<String, RequestBody>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null", so an entry a to null goes
            // as the part a = "null" instead of failing.
            parts.put(entry.getKey(), toRequestBody(String.valueOf(entry.getValue())));
        }
        return parts;
    }

    private void send(Observable<ResponseBody> observable, final MyCallBack<Integer> myCallBack) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Only code is read, so a body of {"code":0} yields 0. A reply without
                            // code, or one that is not JSON, throws and goes to error.
                            myCallBack.success(new JSONObject(responseBody.string()).getInt("code"));
                        } catch (Exception e) {
                            // Catching Exception covers both the JSONException of parsing and the
                            // IOException of reading the body.
                            myCallBack.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures report the exception message, which may be null.
                        myCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
