/*
 * Declares the order-list request, keyed by version, guid and id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeOrderList {
    void getHomeOrderList(double version, String guid, int id);
}
