/*
 * Signs a user in with third-party profile data. Each field, including the numeric ones, is
 * wrapped as a text/plain RequestBody before ApiUserLoginService sends them. The call runs on an
 * io thread, and the UserOtherLoginBean or the failure message reaches the callback on the main
 * thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiUserLoginService;
import com.dalrevia.zhijiabest.bean.UserOtherLoginBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IModelUserLoginImpl extends BaseModel implements IModelUserLogin {
    @Override
    public void userLogin(double versionCode, String openid, String nickName, String iconurl, String sex, int loginType, final UserLoginCallBack callback) {
        ApiUserLoginService service = getRetrofit().create(ApiUserLoginService.class);
        // The double is turned into text first, so 1.0 is sent as "1.0" and a version of 2 as
        // "2.0".
        RequestBody vc = toRequestBody(String.valueOf(versionCode));
        RequestBody openID = toRequestBody(openid);
        RequestBody nick = toRequestBody(nickName);
        RequestBody iconURL = toRequestBody(iconurl);
        RequestBody userSex = toRequestBody(sex);
        // loginType is sent as its decimal text, for example 3 becomes "3".
        RequestBody type = toRequestBody(String.valueOf(loginType));

        // The six bodies go in the order userLogin declares them, which matches the method's
        // parameter order.
        Observable<UserOtherLoginBean> observable = service.userLogin(vc,openID,nick,iconURL,userSex,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserOtherLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserOtherLoginBean value) {
                        // Delivered on the main thread with the bean as converted.
                        callback.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, and it may be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Wraps one string as a text/plain body; with no charset in that type, OkHttp encodes the text
     * as UTF-8 and adds the charset to the content type.
     */
    public RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }
}
