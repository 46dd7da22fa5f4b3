/*
 * Fetches the newer DIY background data for one house and room pair through ApiDIYBgList; the two
 * ids go to getDIYBackgroundList in the same order, and the caller's observer gets the reply.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYBgList;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgNewContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * Model for the newer background list. houseId and roomId are strings, so callers must format any
 * numbers themselves before calling.
 */
public class IModelDIYBgNewImpl extends BaseModel implements DIYBgNewContract.IModel {
    private ApiDIYBgList api;

    public IModelDIYBgNewImpl() {
        // The Retrofit instance is a local used only to create the API proxy; just api is kept
        // afterwards.
        Retrofit retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYBgList.class);
    }

    @Override
    public void getDIYBgNewList(String houseId, String roomId, BaseObserver<BaseResponse<DIYBgNewBean>> observer) {
        api.getDIYBackgroundList(houseId,roomId).compose(TransformControl.<BaseResponse<DIYBgNewBean>>switchSchedulers())
                .subscribe(observer);
    }
}
