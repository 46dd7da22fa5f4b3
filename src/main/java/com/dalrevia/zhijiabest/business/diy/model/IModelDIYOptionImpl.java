/*
 * Model that changes the state of one DIY: updateDIYState wraps id and state each with
 * BaseModel.toRequestBody and sends them as two separate request parts through ApiDIYOption.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYOption;
import com.dalrevia.zhijiabest.business.diy.contract.DIYOptionContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelDIYOptionImpl extends BaseModel implements DIYOptionContract.IModel {

    private Retrofit retrofit;
    private ApiDIYOption api;

    public IModelDIYOptionImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYOption.class);
    }

    @Override
    public void updateDIYState(String id, String state, BaseObserver<BaseResponse> observer) {
        // Both strings are sent as given, with no check, and the caller's observer receives the
        // untyped BaseResponse.
        api.updateDIYState(toRequestBody(id), toRequestBody(state)).compose(TransformControl.<BaseResponse>switchSchedulers())
                .subscribe(observer);

    }
}
