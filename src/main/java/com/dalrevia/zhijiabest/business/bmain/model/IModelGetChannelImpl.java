/*
 * Reports a channel and device id to the server through ApiGetChannel. The Retrofit instance and
 * proxy are created once in the constructor and reused for every call. The response reaches the
 * caller's BaseObserver after TransformControl.switchSchedulers is applied.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiGetChannel;
import com.dalrevia.zhijiabest.business.bmain.contract.GetChannelContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelGetChannelImpl extends BaseModel implements GetChannelContract.IModel {
    private Retrofit retrofit;
    private ApiGetChannel api;

    public IModelGetChannelImpl(){
        retrofit = getNewRetrofit();
        // The proxy is built from the field set just above, so retrofit must be assigned first.
        api = retrofit.create(ApiGetChannel.class);
    }

    @Override
    public void setChannel(String channel, String deviceId, BaseObserver<BaseResponse> baseObserver) {
        // setChannel sends its request through api.getChannel. The channel and deviceId pass
        // through unchanged.
        api.getChannel(channel, deviceId)
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .subscribe(baseObserver);
    }
}
