/*
 * Model for the DIY home page data: the constructor builds the ApiDIYHome proxy once, and each
 * getDIYHome call subscribes the caller's observer to the request after
 * TransformControl.switchSchedulers().
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DIYHomeBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYHomeContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelDIYHomeImpl extends BaseModel implements DIYHomeContract.IModel {

    private Retrofit retrofit;
    private ApiDIYHome api;

    public IModelDIYHomeImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYHome.class);
    }

    @Override
    public void getDIYHome(BaseObserver<BaseResponse<DIYHomeBean>> observer) {
        // No parameters are sent; the observer receives the DIYHomeBean wrapped in a BaseResponse.
        api.getDIYHome().compose(TransformControl.<BaseResponse<DIYHomeBean>>switchSchedulers())
                .subscribe(observer);
    }
}
