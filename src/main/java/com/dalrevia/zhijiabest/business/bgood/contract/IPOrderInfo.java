package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPOrderInfo {
    /**
     * Ten arguments in the same order as IMOrderInfo.getOrderInfo. Keep the two lists aligned.
     */
    void getOrderInfo(int orderType,
                      int page,
                      String number,
                      String operateTime,
                      int orderSourceType,
                      int openid,
                      int pageSize,
                      String type,
                      int isIntegral,
                      int shipType);
}
