/*
 * Loads an ExpHomeListBean near the given coordinates through ApiExpHome from the bexphome
 * package. pageSize and homeIds are passed through, and the response goes to the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bexphome.api.ApiExpHome;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GoodsExpHomeContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class GoodsExpHomeModelImpl extends BaseModel implements GoodsExpHomeContract.IModel{
    private ApiExpHome mApi = getNewRetrofit().create(ApiExpHome.class);
    @Override
    public void getGoodsExpHome(BaseObserver<BaseResponse<ExpHomeListBean>> observer, double longitude, double latitude, int pageSize, String homeIds) {
        // The first and fourth arguments are fixed at 1 and 0. Only the coordinates, pageSize
        // and homeIds vary per call.
        mApi.getByGoodsExpList(1, longitude, latitude, 0, pageSize, homeIds)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
