/*
 * Submits a like or unlike for an item by packing its fields into text/plain request bodies, then
 * relays the IntDataBean or the error to a MyCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.api.ApiLike;
import com.dalrevia.zhijiabest.bean.IntDataBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IModelLikeImpl extends BaseModel implements IModelLike{
    @Override
    public void addLike(String token, int item_id, int islike,int type, MyCallBack<IntDataBean> callBack) {
        ApiLike api = getRetrofit().create(ApiLike.class);
        // Each entry becomes one named text body, and ints are turned into text with
        // String.valueOf, so an item_id of 42 is sent as the string 42.
        Map<String, RequestBody> map = new HashMap<>();
        // The keys token, item_id, islike and type name the bodies handed to forumUserLike, so
        // changing a key changes what the service receives.
        map.put("token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("item_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(item_id)));
        map.put("islike", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(islike)));
        map.put("type",RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)));
        // forumUserLike runs on the IO scheduler, and its result is observed on the main thread.
        api.forumUserLike(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntDataBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded, and it may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
