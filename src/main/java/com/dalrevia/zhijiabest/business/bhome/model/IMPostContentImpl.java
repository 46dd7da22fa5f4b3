/*
 * Publishes a user post by sending its token, text, image reference and optional location as a
 * multipart map to ApiPostContent. Each field becomes a text/plain RequestBody under a fixed key.
 * The response is delivered through MyCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiPostContent;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMPostContent;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMPostContentImpl extends BaseModel implements IMPostContent {
    @Override
    public void postContent(String token, String content, String images, String location, String position, final MyCallBack<PostResultBean> callBack) {
        ApiPostContent apiPostContent = getNewRetrofit().create(ApiPostContent.class);
        // Note how arguments map to keys: content is stored under desc, and images is stored under
        // content.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("desc", RequestBody.create(MediaType.parse("text/plain"), content));
        map.put("content", RequestBody.create(MediaType.parse("text/plain"), images));
        // location and position are sent together, and only when location is non-null and
        // non-empty, so position on its own is never sent.
        if (location != null && !"".equals(location)) {
            map.put("location", RequestBody.create(MediaType.parse("text/plain"), location));
            map.put("position", RequestBody.create(MediaType.parse("text/plain"), position));
        }
        // The request runs on io and delivers on the main thread; the parsed PostResultBean is
        // passed on as is, and no status inside it is checked here.
        apiPostContent.postContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PostResultBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed post reports only the throwable's message. The map is rebuilt
                        // on each call, so a retry means calling postContent again with the same
                        // arguments.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
