/*
 * Delivers a GoodsInfoBean, plus a string from userAddCart, with no error callback.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

public interface IViewGoodsInfo {
    void getGoodsInfo(GoodsInfoBean mGoodsInfoBean);
    void userAddCart(String s);
}
