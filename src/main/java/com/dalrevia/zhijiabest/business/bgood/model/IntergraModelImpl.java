/*
 * Fetches an IntegreCenterBean envelope from ApiMyIntergraCenter with a call that takes no
 * parameters, and delivers it to the caller's observer after the shared scheduler transform.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IntergraCenterContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IntergraModelImpl extends BaseModel implements IntergraCenterContract.IModel {

    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);

    @Override
    public void getIntegra(BaseObserver<BaseResponse<IntegreCenterBean>> responseBaseObserver) {

        Observable<BaseResponse<IntegreCenterBean>> observable = api.getIntegra();
        // Nothing is cached, so each getIntegra call subscribes anew and sends a fresh request.
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
