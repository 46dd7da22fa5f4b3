package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPNewGoodsInfo {
    void getGoodInfo(int id);

    /**
     * Takes categoryId, whereas IMNewGoodsInfo.getRecommend names its first argument commodityId.
     */
    void getRecommend(int categoryId, int page);
}
