/*
 * Works in two steps over one ApiTelLoginService proxy. getSmsCode asks the server to send a code
 * to a phone number. getTelLoginBean then posts tel, code, type, openid and device fields as a
 * multipart form and returns a LoginUserBean. Both methods run the request on an IO thread and
 * call back on the main thread with the bean or the error's message.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiTelLoginService;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelTelLogin;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 手机号验证码登录
 */
public class IModeTelLoginImpl extends BaseModel implements IModelTelLogin {

    /**
     * Created once per model during construction, after BaseModel's constructor. Both methods
     * share this proxy and the service below.
     */
    private Retrofit mRetrofit = getNewRetrofit();
    private ApiTelLoginService mApiService = mRetrofit.create(ApiTelLoginService.class);


    @Override
    public void getSmsCode(double version, final String tel, final SmsCodeCallBack callBack, String captcha, String captchaValidate) {
      // tel, captcha and captchaValidate go to the service in that order. The result arrives on the main thread,
      // and failures pass only their message, which may be null.
      mApiService.getSmsCode(tel, captcha, captchaValidate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeBean smsCodeBean) {
                        // Runs on the main thread, once for the single response.
                        callBack.success(smsCodeBean);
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

    /**
     * tel, code, type and openid are always sent. A null tel or openid fails while its part is
     * built, before any request is made.
     */
    @Override
    public void getTelLoginBean(String tel, int code, int type, String openid, final TelLoginCallBack callBack) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("tel", RequestBody.create(MediaType.parse("text/plain"), tel));
        // code is an int, so its text has no leading zeros: 12345 is sent as "12345".
        map.put("code", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(code)));
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)));
        map.put("openid", RequestBody.create(MediaType.parse("text/plain"), openid));
        // Reads the shared static device token at call time. Only the empty string drops the part,
        // so a login can go out with no device_token.
        if (!"".equals(CommonContants.DEVICE_TOKEN)) {
            map.put("device_token", RequestBody.create(MediaType.parse("text/plain"), CommonContants.DEVICE_TOKEN));
        }
        // agent_type is always the text "2", the same value the token-change request sends.
        map.put("agent_type",RequestBody.create(MediaType.parse("text/plain"), String.valueOf(2)));
        // The parts come from a HashMap, so their order is unspecified; the server has to read
        // them by name.
        mApiService.getLoginUserBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        callBack.success(loginUserBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only the message crosses to the callback, not the exception, and it may
                        // be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
