/*
 * Model contract with two requests: a paged list of SupListBean keyed by goodsId, and a
 * GoodsInfoResponse for an id. Both return results wrapped in BaseResponse through BaseObserver,
 * not MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface IMNewGoodsInfo {
    void getRecommend(int goodsId, int page, BaseObserver<BaseResponse<List<SupListBean>>> observer);
    void getGoodInfo(int id, BaseObserver<BaseResponse<GoodsInfoResponse>> observer);
}
