/*
 * Requests order counts for a user identified by token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterOrderCount {
    void getOrderCount(double version, String token);
}
