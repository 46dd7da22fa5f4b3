package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYList;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * Model for the paged DIY list. page, type, userId and id go to the API in that order, with no
 * checks on any of them.
 */
public class IModelDIYListImpl extends BaseModel implements DIYListContract.IModel {

    private Retrofit retrofit;
    private ApiDIYList api;

    public IModelDIYListImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYList.class);
    }

    @Override
    public void getDIYList(int page, int type, String userId, String id, BaseObserver<BaseResponse<DIYListBean>> observer) {
        api.getDIYList(page, type, userId, id).compose(TransformControl.<BaseResponse<DIYListBean>>switchSchedulers())
                .subscribe(observer);
    }
}
