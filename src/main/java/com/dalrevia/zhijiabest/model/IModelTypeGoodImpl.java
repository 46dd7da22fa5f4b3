/*
 * Fetches one page of goods for a sort type through ApiTypeGoodsService on an io thread. It
 * reports the SortTypeGoodsBean, or the failure message, to the callback on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiTypeGoodsService;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 实现获取商品类型接口的类
 */

public class IModelTypeGoodImpl extends BaseModel implements IModelTypeGood {
    @Override
    public void getSortGoodsList(double version,int page, int type,String token, final SortGoodCallBack callBack) {
        // A fresh Retrofit-backed proxy is made on each call; the class holds no fields.
        Retrofit retrofit = getRetrofit();
        ApiTypeGoodsService service = retrofit.create(ApiTypeGoodsService.class);
        // The argument order differs from the method's signature; version, page, type and token
        // are passed in the order getTypeGoodData expects.
        Observable<SortTypeGoodsBean> goodsBeanObservable=service.getTypeGoodData(version,page,type,token);
        // subscribeOn puts the request on the io scheduler, and observeOn moves the callbacks to
        // the main thread.
        goodsBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SortTypeGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SortTypeGoodsBean value) {
                        // The bean is handed over as Retrofit converted it.
                        callBack.successed(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message can be null, and it is passed on unchanged.
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
