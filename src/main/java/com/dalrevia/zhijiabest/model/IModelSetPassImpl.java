package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetPassService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 设置密码的model实现类: success gets the reply's code (0: the password is set).
 */
public class IModelSetPassImpl extends BaseModel implements IModelSetPass {

    @Override
    public void setUserPass(double version, String token, String userPass, final SetPassCallBack callBack) {
        ApiSetPassService api = getRetrofit().create(ApiSetPassService.class);
        Observable<ResponseBody> observable = api.setUserPass(version, token, userPass);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            callBack.success(new JSONObject(value.string()).getInt("code"));
                        } catch (Exception e) {
                            callBack.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
