/*
 * Fetches a GoodsInfoBestBean for one id through ApiGoodesInfoNewService and passes it to a
 * GoodsBestCallBack. The service is built from the inherited getRetrofit() on every call. The
 * request is subscribed on the io scheduler and observed on the Android main thread, so the
 * callback runs on the UI thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiGoodesInfoNewService;
import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelGoodsBestImpl extends BaseModel implements IModelGoodsBest {

    @Override
    public void getGoodsBest(String version, String token, int id, GoodsBestCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiGoodesInfoNewService apiGoodesInfoNewService = retrofit.create(ApiGoodesInfoNewService.class);
        // The String version, token and id are passed to getGoodsInfoBest in the same order they
        // are received.
        apiGoodesInfoNewService.getGoodsInfoBest(version,token,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsInfoBestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsInfoBestBean goodsInfoBestBean) {
                        // The bean reaches the callback unchanged, on the main thread.
                        callBack.success(goodsInfoBestBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on as its message only, which may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
