/*
 * Posts a comment as a multipart form. addComment turns each argument into a text/plain part keyed
 * by its form name and sends the map through ApiAddComment on an IO thread. The ObjectCodeBean, or
 * the error's message, goes to the CallBack on the Android main thread.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bmine.api.ApiAddComment;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelAddComment;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMAddCommentImpl extends BaseModel implements IModelAddComment {
    @Override
    public void addComment(String token, int id, int type, int replyId, String content, String nickName, int replyUid, final CallBack callBack) {
        // A new service proxy is built from getNewRetrofit on every call, so nothing is kept
        // between comments.
        ApiAddComment apiAddComment = getNewRetrofit().create(ApiAddComment.class);
        // Map keys become the form part names, so they must match what the server reads. Numbers
        // are sent as decimal text, e.g. id 42 becomes "42".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id)));
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)));
        // With a charset-less text/plain type, OkHttp 3 encodes the string as UTF-8 and labels the
        // part that way, so non-ASCII content and nicknames keep their text. A null content or
        // nickName fails while its body is built, before any request is sent.
        map.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        map.put("uid", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(replyUid)));//回复者的ID UID
        map.put("nickname", RequestBody.create(MediaType.parse("text/plain"), nickName));
        // cid takes replyId and uid takes replyUid. Both are ints, so swapping the two arguments
        // compiles and silently swaps these parts.
        map.put("cid", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(replyId)));

        apiAddComment.addComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjectCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObjectCodeBean objectCodeBean) {
                        // observeOn puts this on the main thread, so the callback may update views
                        // directly.
                        callBack.success(objectCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string reaches the callback, and getMessage can return
                        // null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
