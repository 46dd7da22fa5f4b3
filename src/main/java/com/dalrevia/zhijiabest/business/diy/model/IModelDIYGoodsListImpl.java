package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYGoodsList;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYGoodsListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Model for the paged goods list of one DIY. Note the argument order page, diyId, type, which
 * is passed to getGoodsList in that same order.
 */
public class IModelDIYGoodsListImpl extends BaseModel implements DIYGoodsListContract.IModel {

    private Retrofit retrofit;
    private ApiDIYGoodsList api;

    public IModelDIYGoodsListImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYGoodsList.class);
    }

    @Override
    public void getDIYGoodsList(int page, String diyId, int type, BaseObserver<BaseResponse<List<DIYGoodsBean>>> observer) {
        api.getGoodsList(page, diyId, type).compose(TransformControl.<BaseResponse<List<DIYGoodsBean>>>switchSchedulers())
                .subscribe(observer);
    }
}
