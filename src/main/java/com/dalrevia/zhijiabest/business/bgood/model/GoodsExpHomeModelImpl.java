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
    public void getGoodsExpHome(BaseObserver<BaseResponse<ExpHomeListBean>> observer, double lng, double lat, int page, String goodId) {
        // The first and fourth arguments are fixed at 1 and 0. Only the coordinates, page and
        // goodId vary per call.
        mApi.getByGoodsExpList(1, lng, lat, 0, page, goodId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
