/*
 * Single callback delivering a GoodsRecommendBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;

public interface IViewGoodsRecommend {
    void getGoodsRecommend(GoodsRecommendBean mGoodsRecommendBean);
}
