package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPNewGoodsInfo {
    void getGoodInfo(int id);

    /**
     * Takes goodsId and page, as IMNewGoodsInfo.getRecommend does.
     */
    void getRecommend(int goodsId, int page);
}
