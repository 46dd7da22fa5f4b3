/*
 * Fetches goods recommendations over Retrofit and hands the decoded GoodsRecommendBean, or the
 * failure message, to the caller's callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiGoodesInfoNewService;
import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelGoodsRecommendImpl extends BaseModel implements IModelGoodsRecommend {

    @Override
    public void getGoodsReConmmend(String version, String token, int skuId, GoodsRecommendCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        // A new service proxy is created on every call from the Retrofit instance supplied by
        // BaseModel.
        ApiGoodesInfoNewService service = retrofit.create(ApiGoodesInfoNewService.class);
        Observable<GoodsRecommendBean> observable = service.getGoodsRecommend(version, token, skuId);
        // The request runs on the IO scheduler while results are observed on the Android main
        // thread, so both callback methods can touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsRecommendBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsRecommendBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is passed on, and Throwable.getMessage can return
                        // null, so callers must accept a null error string.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
