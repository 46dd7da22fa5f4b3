/*
 * Loads the details of one case through Retrofit and reports the outcome to a ZhiJiaInfoCallBack.
 * The call runs on the RxJava io scheduler and results are observed on the Android main thread, so
 * success and error both run on the UI thread. The arguments go to the service in the order
 * version, token, zhiJiaId, matching this method's own parameters.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiZhiJiaInfoService;
import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelZhiJiaInfoImpl extends BaseModel implements IModelZhiJiaInfo {
    @Override
    public void getZhiJiaInfo(double version, String token, int zhiJiaId, final ZhiJiaInfoCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        // retrofit.create builds a fresh proxy for ApiZhiJiaInfoService on each invocation.
        ApiZhiJiaInfoService service=retrofit.create(ApiZhiJiaInfoService.class);
        service.getZhiJiaInfo(version,token,zhiJiaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhiJiaInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhiJiaInfoBean value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message forwarded here is Throwable.getMessage(), which may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
