/*
 * Fetches the comments for an item id and type by calling ApiGetCommentsService.getComments, and
 * hands the CommentListBean to a GetCommentCallBack. A service proxy is built from the inherited
 * getRetrofit() on every call. The request runs on the io scheduler and is observed on the Android
 * main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiGetCommentsService;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelGetCommentImpl extends BaseModel implements IModelGetComment {

    @Override
    public void getComments(double version,int id, int type, String token, GetCommentCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiGetCommentsService apiGetCommentsService = retrofit.create(ApiGetCommentsService.class);
        // The argument order here is version, id, type, token, which differs from the token-first
        // order used by postComments on the same service.
        apiGetCommentsService.getComments(version,id, type, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListBean getCommentBean) {
                        // The bean is delivered on the main thread, unchanged.
                        callBack.success(getCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the failure message reaches the caller, and it may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
