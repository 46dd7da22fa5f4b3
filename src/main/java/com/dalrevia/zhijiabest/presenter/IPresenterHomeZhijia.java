/*
 * Declares the zhijia request, taking a guid, an id and a city.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeZhijia {
    void getHomeZhijia(String guid, int id, String city);
}
