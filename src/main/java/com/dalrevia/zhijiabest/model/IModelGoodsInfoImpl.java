/*
 * Loads a goods' detail into a GoodsInfoBean and adds the goods to the user's cart. Each call uses
 * an ApiGoodsInfoService built from BaseModel's Retrofit and reports to its own callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiGoodsInfoService;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 商品详情的model实现类: goods_info, and user_addcart, whose success gets the reply's msg.
 */
public class IModelGoodsInfoImpl extends BaseModel implements IModelGoodsInfo {

    @Override
    public void getGoodsInfo(double version, String token, int id, final GoodsInfoCallBack callBack) {
        ApiGoodsInfoService api = getRetrofit().create(ApiGoodsInfoService.class);
        Observable<GoodsInfoBean> observable = api.getGoodsInfoBean(version, token, id);
        // The call runs on the io scheduler and the callbacks run on the Android main thread, so
        // success and error may update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsInfoBean>() {
                    // No Disposable is kept, so the request cannot be cancelled from here and a
                    // late reply still reaches the callback.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsInfoBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    // The single reply has already reached success by the time completion arrives,
                    // so there is nothing left to do.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void userAddCart(double version, String token, int id, final AddCartCallBack callBack) {
        // The reply is read as text and parsed as JSON, and its msg goes to success whatever its
        // code is. A reply that isn't JSON or has no msg throws inside the lambda, and the stream
        // then ends in the error lambda.
        getRetrofit().create(ApiGoodsInfoService.class).userAddCart(version, token, id)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getString("msg")),
                        e -> callBack.error(e.getMessage()));
    }
}
