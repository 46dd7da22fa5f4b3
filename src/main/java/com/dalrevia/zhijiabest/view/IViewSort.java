/*
 * Delivers a SortTypeListBean and a SortTypeMainBean; only the main bean has an error callback.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.SortTypeListBean;
import com.dalrevia.zhijiabest.bean.SortTypeMainBean;

public interface IViewSort {
    void getSortListBeanData(SortTypeListBean listBean);
    void getSortMainBeanData(SortTypeMainBean mainBean);
    void getSortMainBeanDataError(String s);
}
