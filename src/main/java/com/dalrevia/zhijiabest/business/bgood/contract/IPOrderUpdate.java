package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPOrderUpdate {
    /**
     * Keeps the same int state and String order id as IMOrderUpdate.
     */
    void orderUpdate(int state, String orderId);
    void orderDelete(String orderId);
}
