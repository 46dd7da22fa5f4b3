/*
 * Declares a request for best goods by property id, with a String version.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterGoodsBest {
    void getGoodsBest(String version, String token, int propertyId);
}
