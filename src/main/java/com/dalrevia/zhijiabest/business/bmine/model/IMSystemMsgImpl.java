/*
 * Loads one page of system messages. getSystemMsg passes the page number to the ApiMy proxy
 * created with the model. It applies TransformControl's scheduler switch and network retry, then
 * subscribes the caller's BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.business.bmine.contract.SystemMsgContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IMSystemMsgImpl extends BaseModel implements SystemMsgContract.IModel {

    /**
     * Built once per instance during construction, after BaseModel's constructor, so every
     * getSystemMsg call reuses this proxy.
     */
    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void getSystemMsg(int page, BaseObserver<BaseResponse<SystemMessageBean>> observer) {
        api.getSystemMsg(page)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
