/*
 * Turns the post id and type into two text parts, sends them through ApiDeletePost, and hands the
 * server's BaseResponse to the callback on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.contract.IMDeletePost;
import com.dalrevia.zhijiabest.business.bmine.api.ApiDeletePost;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes a post or a DIY design; id and type go as text parts.
 */
public class IMDeletePostImpl extends BaseModel implements IMDeletePost {
    @Override
    public void deletePost(int postId, int postType, final MyCallBack<BaseResponse> callBack) {
        // Both ints are converted with String.valueOf before toRequestBody, so an id of 12 and a
        // type of 2 go as the parts "12" and "2". The argument order must match
        // ApiDeletePost.deletePost.
        getNewRetrofit().create(ApiDeletePost.class)
                .deletePost(toRequestBody(String.valueOf(postId)),
                        toRequestBody(String.valueOf(postType)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // success is called for any parsed reply, including one that refuses the
                        // delete, so the caller must check its code.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures pass on only the exception message.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
