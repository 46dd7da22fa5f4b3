package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYBgList;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Model for the paged DIY background list. The constructor creates the Retrofit instance and the
 * ApiDIYBgList from it. page and sceneId are passed through without checks.
 */
public class IModelDIYBgListImpl extends BaseModel implements DIYBgListContract.IModel {

    private Retrofit retrofit;
    private ApiDIYBgList api;

    public IModelDIYBgListImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYBgList.class);
    }

    @Override
    public void getDIYBgList(int page, int sceneId, BaseObserver<BaseResponse<List<DIYBgBean>>> observer) {
        api.getDIYBgList(page, sceneId).compose(TransformControl.<BaseResponse<List<DIYBgBean>>>switchSchedulers())
                .subscribe(observer);
    }
}
