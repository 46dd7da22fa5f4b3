/*
 * Fetches one page of the home case list through Retrofit and hands the outcome to a
 * ZhiJiaListCallBack. The request is subscribed on the RxJava io scheduler and observed on the
 * Android main thread, so both callback methods run on the UI thread. A failed request reaches the
 * callback as the throwable's message text.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiZhiJiaService;
import com.dalrevia.zhijiabest.bean.ZhiJiaBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 首页精彩案例列表model
 */
public class IModelZhiJiaImpl extends BaseModel implements IModelZhiJia {
    @Override
    public void getZhiJiaList(double version, int page, String token, final ZhiJiaListCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        // A new service proxy is created from the BaseModel-supplied Retrofit on every call to
        // this method.
        ApiZhiJiaService zhiJiaService=retrofit.create(ApiZhiJiaService.class);
        zhiJiaService.getZhiJiaBean(version,page,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhiJiaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhiJiaBean value) {
                        callBack.successed(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can return null, so failed may receive a null
                        // string.
                        callBack.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
