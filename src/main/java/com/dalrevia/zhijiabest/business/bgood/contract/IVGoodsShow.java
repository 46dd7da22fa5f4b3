/*
 * Receives goods-show data as a GoodsShowBean; the error callback is getGoodsShowErrpr, and
 * implementations must use that exact name.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsShowBean;

public interface IVGoodsShow {
    void getGoodsShow(GoodsShowBean goodsShowBean);
    void getGoodsShowErrpr(String msg);
}
