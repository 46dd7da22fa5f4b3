package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.contract.MsgReadContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * Marks the messages of one type as read.
 */
public class IMMsgReadImpl extends BaseModel implements MsgReadContract.IModel {

    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void msgRead(int type, BaseObserver<BaseResponse> observer) {
        // type is sent as its decimal text, e.g. 4 becomes "4". The type witness keeps
        // switchSchedulers bound to the raw BaseResponse.
        api.msgRead(toRequestBody(String.valueOf(type)))
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
