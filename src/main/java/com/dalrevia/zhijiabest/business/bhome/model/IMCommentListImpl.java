/*
 * Fetches one page of comments through ApiCommentList and hands the parsed CommentListBean to a
 * MyCallBack on the Android main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.contract.IMCommentList;
import com.dalrevia.zhijiabest.business.bmine.api.ApiCommentList;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of the comments of an article, exp home, post or DIY (type 1 to 4).
 */
public class IMCommentListImpl extends BaseModel implements IMCommentList {
    @Override
    public void getCommentList(int id, int type, int page, final MyCallBack<CommentListBean> callBack) {
        // The request runs on an io thread and its callbacks arrive on the main thread, so
        // callBack may touch views. The Disposable is not kept, so the call cannot be cancelled
        // from here.
        getNewRetrofit().create(ApiCommentList.class)
                .getCommentList(id, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommentListBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures reach the caller only as the exception
                        // message, which can be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
