/*
 * Presenter request for goods-show data by int itemId, with no callback.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPGoodsShow {
    void getGoodsShow(int itemId);
}
