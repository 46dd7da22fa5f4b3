/*
 * Sends a sign-in request with no parameters and delivers the SingInBean envelope to the caller's
 * observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.business.bgood.contract.SignInContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class SignInModelImpl extends BaseModel implements SignInContract.IModel {

    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);

    @Override
    public void postSignIn(BaseObserver<BaseResponse<SingInBean>> responseBaseObserver) {
        // No result is cached, so each call sends a fresh request to the server.
        Observable<BaseResponse<SingInBean>> observable = api.postSingin();
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
