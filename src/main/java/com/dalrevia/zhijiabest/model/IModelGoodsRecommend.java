/*
 * Asynchronous lookup of recommendations for a sku id; version is a String here, and the outcome
 * arrives through GoodsRecommendCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;

public interface IModelGoodsRecommend {
    interface GoodsRecommendCallBack{
        void success(GoodsRecommendBean data);

        void error(String message);
    }

    void getGoodsReConmmend(String version, String token, int skuId, GoodsRecommendCallBack callBack);
}
