/*
 * Fetches a GoodsListBean through ApiMyIntergraCenter for a string id and an int type. Both values
 * are passed through unchanged, and the BaseResponse goes to the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class GetGoodsListModelImpl extends BaseModel implements GetGoodsListContract.IModel {
    private ApiMyIntergraCenter api= getNewRetrofit().create(ApiMyIntergraCenter.class);

    @Override
    public void getGoodsList( BaseObserver<BaseResponse<GoodsListBean>> observer, String id, int type) {
        // id and type are forwarded in that order, and nothing here checks either value.
        api.getGoodsList(id,type)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
