/*
 * Fetches one detail record by its int id through the Retrofit implementation of ApiExpDetail,
 * composes the result with TransformControl.switchSchedulers() and subscribes the caller's
 * observer; unlike the other models here, it chains no retryWhen step.
 */
package com.dalrevia.zhijiabest.business.bexphome.model;

import com.dalrevia.zhijiabest.business.bexphome.api.ApiExpDetail;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpDetailContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelExpDetailImpl extends BaseModel implements ExpDetailContract.IModel {
    /**
     * Must stay above api, because field initializers run top to bottom and api is built from this
     * value.
     */
    private Retrofit retrofit = getNewRetrofit();
    private ApiExpDetail api = retrofit.create(ApiExpDetail.class);

    @Override
    public void getExpDetail(int id, BaseObserver<BaseResponse<ExpDetailBean>> observer) {
        api.getExpDetail(id)
                .compose(TransformControl.<BaseResponse<ExpDetailBean>>switchSchedulers())
                .subscribe(observer);
    }
}
