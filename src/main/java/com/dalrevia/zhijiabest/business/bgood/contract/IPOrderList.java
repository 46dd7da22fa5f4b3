/*
 * Presenter request for one page of orders filtered by an int state.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPOrderList {
    void getOrderList(int state, int page);
}
