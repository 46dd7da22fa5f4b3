/*
 * Submits a text post by wrapping each field as a text/plain RequestBody in a map and sending it
 * through ApiPostContent. The location and position entries are added as a pair only when location
 * has text. Unlike the other models here, the service is built from getNewRetrofit() rather than
 * getRetrofit(). The request runs on the io scheduler, and its result or error message reaches the
 * callback on the Android main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.api.ApiPostContent;
import com.dalrevia.zhijiabest.bean.PostResultBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class IMPostContentImpl extends BaseModel implements IMPostContent {

    @Override
    public void postContent(String token, String desc, String content, String location, String position, MyCallBack<PostResultBean> callBack) {
        Retrofit retrofit = getNewRetrofit();
        ApiPostContent apiPostContent = retrofit.create(ApiPostContent.class);
        // Map keys become the field names the service receives, so each key must match the name
        // the server expects.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(MediaType.parse("text/plain"), token));
        params.put("desc", RequestBody.create(MediaType.parse("text/plain"), desc));
        params.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        // Only location decides whether the pair is sent, and position itself is never checked.
        // For example, location "" with position "x" sends neither, while location "a" with an
        // empty position sends both.
        if (location != null && !"".equals(location)) {
            params.put("location", RequestBody.create(MediaType.parse("text/plain"), location));
            params.put("position", RequestBody.create(MediaType.parse("text/plain"), position));
        }
        apiPostContent.postContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostResultBean o) {
                        // The PostResultBean is delivered on the main thread as received.
                        callBack.success(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors arrive as the throwable's message only, which may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
