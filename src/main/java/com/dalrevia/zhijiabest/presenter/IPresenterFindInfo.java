/*
 * Declares the request for the details of one find item by id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterFindInfo {
    void getFindInfo(double version, String token, int id);
}
