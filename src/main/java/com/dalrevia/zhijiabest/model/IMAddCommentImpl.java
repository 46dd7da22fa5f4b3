/*
 * Sends a new comment through an ApiAddComment service built from the inherited getRetrofit() on
 * every call, then reports the outcome to the caller's CallBack. The request is subscribed on the
 * io scheduler and observed on the Android main thread, so success and error both arrive on the UI
 * thread. Nothing is returned to the caller.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiAddComment;
import com.dalrevia.zhijiabest.bean.CommentBackBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IMAddCommentImpl extends BaseModel implements IModelAddComment {

    @Override
    public void addComment(String token, int itemId, int itemType, int parentId, String content, String username, int uid, CallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiAddComment addComment = retrofit.create(ApiAddComment.class);
        // The seven arguments reach the service in the order received, so swapping itemId and
        // parentId here would send a different target.
        addComment.addComment(token, itemId, itemType, parentId, content, username, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentBackBean>() {
                    // The Disposable is not kept, so once subscribed the request runs until it
                    // ends.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentBackBean commentBackBean) {
                        callBack.success(commentBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text reaches the caller, and Throwable.getMessage() may
                        // be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
