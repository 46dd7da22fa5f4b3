/*
 * Declares detail and add-to-cart requests, both with a double version.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterGoodsInfo {
    void getGoodsInfo(double version, String guid, int id);
    void userAddCart(double version, String guid, int id);
}
