/*
 * Asks ApiVersionUpdateService for update information on an io thread. It passes the
 * VersionUpdateBean, or the failure message, to the callback on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiVersionUpdateService;
import com.dalrevia.zhijiabest.bean.VersionUpdateBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新接口实现类
 */

public class IModelVersionUpdateImpl extends BaseModel implements IModelVersionUpdate {

    @Override
    public void versionUpdate(int version_code, String client_type,final VersionUpdateCallback callback) {
        // Unlike the other requests, this one sends no token, only the version code and client
        // type.
        ApiVersionUpdateService service = getRetrofit().create(ApiVersionUpdateService.class);
        // version_code is an int here, while most other requests take a double version.
        Observable<VersionUpdateBean> observable = service.versionUpdate(version_code,client_type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionUpdateBean value) {
                        // Called once with the converted bean; deciding whether an update is
                        // needed is left to the caller.
                        callback.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null when the throwable carries none.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
