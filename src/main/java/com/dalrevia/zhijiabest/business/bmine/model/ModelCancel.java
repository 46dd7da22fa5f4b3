/*
 * Sends an account-closing request for a token. It wraps the token as a plain-text part and posts
 * it through ApiCancel, with scheduler switching and network retries applied.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiCancel;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述: 注销账号
 */
public class ModelCancel extends BaseModel {

    /**
     * Returns immediately; success or failure is reported only through baseObserver.
     */
    public void cancelAccount(String token,BaseObserver<BaseResponse> baseObserver){
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"),token);
        // A new Retrofit service is created on each call from getNewRetrofit(), then the call runs
        // under the shared scheduler and retry transforms.
        getNewRetrofit().create(ApiCancel.class)
                .cancelAccount(tokenBody)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(baseObserver);
    }
}
