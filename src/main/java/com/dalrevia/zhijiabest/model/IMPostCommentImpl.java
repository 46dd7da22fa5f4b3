/*
 * Fetches one page of comments by calling ApiGetCommentsService.postComments with token, id, page
 * and type, and hands the resulting CommentListBean to a MyCallBack. The service is built from the
 * inherited getRetrofit() on every call. The work runs on the io scheduler and results arrive on
 * the Android main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.api.ApiGetCommentsService;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IMPostCommentImpl extends BaseModel implements IMPostComment {

    @Override
    public void postComment(String token, int id, int page, int type, MyCallBack<CommentListBean> callBack) {
        Retrofit retrofit = getRetrofit();
        ApiGetCommentsService getCommentsService = retrofit.create(ApiGetCommentsService.class);
        // The arguments go through in the same order the method receives them: token, id, page,
        // type.
        getCommentsService.postComments(token, id, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListBean o) {
                        // The bean is passed on as received, without being checked for content or
                        // emptiness.
                        callBack.success(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the failure reaches the caller, and it may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
