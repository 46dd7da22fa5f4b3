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
    public void addLike(String token, int goods_ids, int is_state, int type, final MyCallBack<IntDataBean> callBack) {
        ApiLike apiLike=getNewRetrofit().create(ApiLike.class);
        // goods_ids is stored as item_id and is_state as is_like in the request body, so the API
        // field names differ from the parameter names.
        LikeGoodBody body=new LikeGoodBody();
        body.setItem_id(goods_ids);
        body.setIs_like(is_state);
        body.setType(type);
        // The request runs on io and its result is delivered on the main thread.
        apiLike.likeGood(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IntDataBean value) {
                        // The IntDataBean is passed on without checking any status field.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the caller, and it may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
