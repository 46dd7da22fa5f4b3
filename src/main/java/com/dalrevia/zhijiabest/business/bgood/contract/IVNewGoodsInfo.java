/*
 * Callbacks for recommendations and goods info. getRecommend receives a bare List of SupListBean,
 * while the model's observer gets that list wrapped in BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;

import java.util.List;

public interface IVNewGoodsInfo {
    void getRecommend(List<SupListBean> supListBeans);

    void getRecommendError(String msg);

    void getGoodInfoSuccess(GoodsInfoResponse goodInfoResponse);
    void getGoodInfoError(String msg);
}
