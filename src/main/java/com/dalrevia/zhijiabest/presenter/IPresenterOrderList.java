/*
 * Requests the user's order list, filtered by tight_code.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterOrderList {
    void getOrderList(double version, String token, int tight_code);
}
