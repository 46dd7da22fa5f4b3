/*
 * Sends a like or unlike for one item to ApiLike and reports the IntDataBean result through
 * MyCallBack. addLike copies its arguments into a LikeGoodBody, then posts it on io and delivers
 * the result on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiLike;
import com.dalrevia.zhijiabest.business.bhome.bean.param.LikeGoodBody;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelLike;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelLikeImpl extends BaseModel implements IModelLike {
    @Override
    public void addLike(String token, int itemId, int isLike, int type, final MyCallBack<IntDataBean> callBack) {
        ApiLike apiLike=getNewRetrofit().create(ApiLike.class);
        // itemId, isLike and type go into item_id, is_like and type. The values are passed as
        // given, so what isLike and type mean is decided by the server.
        LikeGoodBody body=new LikeGoodBody();
        body.setItem_id(itemId);
        body.setIs_like(isLike);
        body.setType(type);
        apiLike.likeGood(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IntDataBean value) {
                        // The response is passed through without any status check; failures report
                        // only their message.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
