/*
 * Fetches brand details and brand goods lists and hands each reply to a BaseObserver supplied by
 * the caller. One ApiBrand proxy is built in the constructor and shared by both calls.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiBrand;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.BrandContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IMBrandImpl extends BaseModel implements BrandContract.IModel {
    private ApiBrand api;

    public IMBrandImpl() {
        api = getNewRetrofit().create(ApiBrand.class);
    }

    @Override
    public void getBrandInfo(BaseObserver<BaseResponse<BrandInfoBean>> baseObserver, int brandId) {
        // Both calls pass the stream through TransformControl.switchSchedulers before subscribing,
        // and this model adds no handling of its own, so errors and response codes are left to the
        // BaseObserver.
        api.getBrandInfo(brandId).compose(TransformControl.<BaseResponse<BrandInfoBean>>switchSchedulers()).subscribe(baseObserver);
    }

    @Override
    public void getBrandList(BaseObserver<BaseResponse<BrandListBean>> baseObserver, int type, int brandId, int page, int priceBy) {
        // type, brandId, page and priceBy are forwarded unchanged, with no range check.
        api.getBrandList(type, brandId, page, priceBy).compose(TransformControl.<BaseResponse<BrandListBean>>switchSchedulers()).subscribe(baseObserver);
    }
}
