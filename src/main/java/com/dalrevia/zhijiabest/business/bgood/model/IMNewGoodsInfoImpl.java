/*
 * Fetches a goods item's details and a paged list of SupListBean recommendations, passing each
 * reply to a BaseObserver supplied by the caller. Both requests go through one ApiNewGoodsInfo
 * proxy created in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.api.ApiNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.IMNewGoodsInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMNewGoodsInfoImpl extends BaseModel implements IMNewGoodsInfo {
    /**
     * mApi has package access and is set only in the constructor, so both requests share the same
     * proxy.
     */
    ApiNewGoodsInfo mApi;

    public IMNewGoodsInfoImpl() {
        mApi = getNewRetrofit().create(ApiNewGoodsInfo.class);
    }

    @Override
    public void getGoodInfo(int goodsId, BaseObserver<BaseResponse<GoodsInfoResponse>> observer) {
        // goodsId is forwarded unchanged, and the observer receives the result after the
        // TransformControl transformer.
        mApi.getGoodsInfo(goodsId).compose(TransformControl.<BaseResponse<GoodsInfoResponse>>switchSchedulers()).subscribe(observer);
    }

    @Override
    public void getRecommend(int goodsId, int page, BaseObserver<BaseResponse<List<SupListBean>>> observer) {
        // goodsId and page are forwarded unchanged. The result, including non-zero codes,
        // is handled by the BaseObserver.
        mApi.getRecommend(goodsId, page).compose(TransformControl.<BaseResponse<List<SupListBean>>>switchSchedulers()).subscribe(observer);
    }
}
