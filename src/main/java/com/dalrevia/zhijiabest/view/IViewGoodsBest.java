/*
 * Callbacks delivering a GoodsInfoBestBean, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;

public interface IViewGoodsBest {
    void getGoodsBest(GoodsInfoBestBean mGoodsInfoBestBean);
    void getGoodsBestError(String s);
}
