package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPOrderUpdate {
    /**
     * Keeps the same int and String id split as IMOrderUpdate.
     */
    void orderUpdate(int orderId, String orderType);
    void orderDelete(String orderId);
}
