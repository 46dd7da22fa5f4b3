package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPCodeInfo {
    /**
     * Same parameter order and types as IMCodeInfo.checkCodeInfo, under different names.
     */
    void checkCodeInfo(String cpNumber, String cpUserPhone, int type, int isWxApp);
}
