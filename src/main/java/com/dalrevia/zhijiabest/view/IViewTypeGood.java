/*
 * Callbacks delivering a SortTypeGoodsBean from the bsort package, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;

public interface IViewTypeGood {
    void getTypeGoodBean(SortTypeGoodsBean mSortTypeGoodsBean);
    void getTypeGoodBeanError(String s);
}
