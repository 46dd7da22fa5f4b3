package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.contract.MsgReadContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * Marks a message as read, identified by pid.
 */
public class IMMsgReadImpl extends BaseModel implements MsgReadContract.IModel {

    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void msgRead(int pid, BaseObserver<BaseResponse> observer) {
        // pid is sent as its decimal text, e.g. 17 becomes "17". The type witness keeps
        // switchSchedulers bound to the raw BaseResponse.
        api.msgRead(toRequestBody(String.valueOf(pid)))
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
