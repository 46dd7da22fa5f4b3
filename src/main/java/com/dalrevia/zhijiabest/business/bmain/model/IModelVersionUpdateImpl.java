/*
 * Sends versionCode and appType to ApiVersionUpdateService.versionUpdate and reports the
 * VersionUpdateBean through the caller's VersionUpdateCallback. Each call builds a new proxy, runs
 * on the io scheduler and delivers its result on the Android main thread. Errors pass only their
 * message, and completion and the Disposable are ignored.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiVersionUpdateService;
import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IModelVersionUpdate;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelVersionUpdateImpl extends BaseModel implements IModelVersionUpdate {
    @Override
    public void versionUpdate(int versionCode, String appType, final VersionUpdateCallback versionUpdateCallback) {
        ApiVersionUpdateService apiVersionUpdateService = getNewRetrofit().create(ApiVersionUpdateService.class);
        // Both arguments go to the API unchanged. No check is made here on appType being null or
        // on versionCode's range.
        Observable<VersionUpdateBean> versionUpdateObservable = apiVersionUpdateService.versionUpdate(versionCode, appType);
        versionUpdateObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionUpdateBean versionUpdateBean) {
                        // The callback gets the bean as parsed, with no check of its fields.
                        versionUpdateCallback.success(versionUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string is reported, and it may be null.
                        versionUpdateCallback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
