/*
 * Serves two independent reads over one ApiMy proxy built at construction. getInformation fetches
 * UserInfomationBean and getMsgCount fetches MsgCountBean. Each passes through TransformControl's
 * scheduler switch and is subscribed by the caller's BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelMyImpl extends BaseModel implements MyContract.IModel {

    /**
     * Initialized after BaseModel's constructor; both methods below reuse this Retrofit and its
     * proxy.
     */
    private Retrofit retrofit = getNewRetrofit();
    private ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void getInformation(BaseObserver<BaseResponse<UserInfomationBean>> observer) {
        // No retry is chained, so a single failure reaches the observer directly. The type witness
        // pins switchSchedulers to this response type.
        api.getUserInfo()
                .compose(TransformControl.<BaseResponse<UserInfomationBean>>switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getMsgCount(BaseObserver<BaseResponse<MsgCountBean>> observer) {
        // Independent of getInformation, so the two may be called in either order or at the same
        // time.
        api.getMsgCount()
                .compose(TransformControl.<BaseResponse<MsgCountBean>>switchSchedulers())
                .subscribe(observer);
    }
}
