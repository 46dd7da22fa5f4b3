/*
 * Loads the two sort-screen data sets through ApiSortService. Each method builds its own service
 * proxy, runs the request on an io thread and reports to its own callback on the main thread. The
 * two calls share no state, so they can be made in either order or at the same time.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSortService;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 返回类型列表页数据的实体
 */

public class IModelSortImpl extends BaseModel implements IModelSort {
    @Override
    public void getSortTypeList(double version,String token, final SortTypeListCallBack callBack) {
        //返回一个Retrofit对象
        Retrofit retrofit = getRetrofit();
        // The proxy is created anew on each call from BaseModel's Retrofit and is not reused.
        ApiSortService sortService = retrofit.create(ApiSortService.class);
        // version and token are passed through unchanged; nothing is validated before the request.
        Observable<SortTypeListBean> listBeanObservable = sortService.getTypeListBean(version,token);
        // subscribeOn puts the request on the io scheduler; observeOn makes successed and failed
        // run on the main thread, where UI can be touched.
        listBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SortTypeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SortTypeListBean value) {
                        // The bean is already converted by Retrofit and goes to the caller
                        // unchanged.
                        callBack.successed(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is kept, and it can be null.
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSortTypeMain(double version,String token, final SortTypeMainCallBack callBack) {

        // Same setup as getSortTypeList, but it calls getTypeMainBean and reports to a
        // SortTypeMainCallBack.
        Retrofit retrofit = getRetrofit();
        ApiSortService sortService = retrofit.create(ApiSortService.class);
        // The request uses the same version and token inputs as the type list call.
        Observable<SortTypeMainBean> mainBeanObservable = sortService.getTypeMainBean(version,token);
        mainBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SortTypeMainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SortTypeMainBean value) {
                        // Delivered on the main thread, once per response.
                        callBack.successed(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message is possible when the throwable carries none.
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
