/*
 * Performs a third-party account login. userLogin packs the caller's profile fields into a map of
 * plain-text request parts, adds a fixed agent_type and, when one is set, the stored device token,
 * then sends them through ApiUserLoginService. The request runs on an io scheduler and its outcome
 * is delivered on the Android main thread to the given UserLoginCallBack, either as the response
 * bean or as an error message. toRequestBody is the one conversion used for every part.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiUserLoginService;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelUserLogin;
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

public class IModelUserLoginImpl extends BaseModel implements IModelUserLogin {

    @Override
    public void userLogin(String openId, String nickName, String avatar, int gender, int type,UserLoginCallBack callBack) {
        // The service is created on every call rather than held in a field, so nothing is kept
        // between logins.
        ApiUserLoginService userLoginService = getNewRetrofit().create(ApiUserLoginService.class);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("openid", toRequestBody(openId));
        param.put("nickname",toRequestBody(nickName));
        param.put("avatar",toRequestBody(avatar));
        // Numeric fields are sent as their decimal text, so gender 1 becomes the part "1".
        param.put("gender",toRequestBody(String.valueOf(gender)));
        param.put("type",toRequestBody(String.valueOf(type)));
        param.put("agent_type",toRequestBody(String.valueOf(2)));
        // device_token is added only when the shared token is non-null and non-empty. The equals
        // check can come first because "".equals(null) is simply false, so a null token never
        // throws here.
        if (!"".equals(CommonContants.DEVICE_TOKEN) && CommonContants.DEVICE_TOKEN != null){
            param.put("device_token",toRequestBody(CommonContants.DEVICE_TOKEN));
        }
        userLoginService.userLogin(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserOtherLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserOtherLoginBean userOtherLoginBean) {
                        callBack.success(userOtherLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null for exceptions built without a message, and that
                        // null is passed on unchanged.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public RequestBody toRequestBody(String value) {
        MediaType mediaType = MediaType.parse("text/plain");
        // Each value becomes a text/plain body, and the map keys supply the part names.
        RequestBody requestBody = RequestBody.create(mediaType, value);
        return requestBody;
    }
}
