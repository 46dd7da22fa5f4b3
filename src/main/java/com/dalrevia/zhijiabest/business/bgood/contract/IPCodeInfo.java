package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPCodeInfo {
    /**
     * Same parameter order and types as IMCodeInfo.checkCodeInfo.
     */
    void checkCodeInfo(String code, String cartIds, int skuId, int skuCount);
}
