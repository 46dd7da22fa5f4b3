/*
 * Declares the home recommendation request, taking a guid and an id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeRec {
    void getHomeRecommand(String guid, int id);
}
