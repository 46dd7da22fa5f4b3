/*
 * Declares the home-data request, taking a double version and a guid.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHome {

    void getHomeData(double version, String guid);
}
