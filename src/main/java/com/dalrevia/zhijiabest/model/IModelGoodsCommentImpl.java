/*
 * Builds an ApiGoodesInfoNewService client from BaseModel's Retrofit and asks it for a goods'
 * comments. The request runs off the main thread, and the caller's callback gets either the parsed
 * GoodsCommentBean or the failure's message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiGoodesInfoNewService;
import com.dalrevia.zhijiabest.bean.GoodsCommentBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品评论的model实现类: goods_info_comment, asked with the version, token and goods id that
 * IPresenterGoodsCommentImpl passes.
 */
public class IModelGoodsCommentImpl extends BaseModel implements IModelGoodsComment {

    @Override
    public void getGoodsComment(String version, String token, int id, final GoodsCommentCallBack callBack) {
        ApiGoodesInfoNewService api = getRetrofit().create(ApiGoodesInfoNewService.class);
        Observable<GoodsCommentBean> observable = api.getGoodsComment(version, token, id);
        // The request runs on RxJava's io scheduler and the callback runs on the Android main
        // thread, so callers may touch views in success and error.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsCommentBean>() {
                    // The Disposable is not kept, so nothing here cancels the request, and the
                    // callback still fires if its caller has gone away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsCommentBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    // A one-reply call completes right after onNext, when success has already been
                    // delivered.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
