/*
 * Declares one recommendation request, keyed by version, guid and id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterGoodsRecommend {
    void getGoodsRecommend(String version, String guid, int id);
}
