/*
 * Callbacks for a two-level category view: the left main list arrives in getSortMainBeanData or
 * fails with getSortMainBeanDataError. The right sub-list arrives in getSortListBeanData, which
 * has no matching error callback.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;

public interface IViewSort {

	/**
	 * 左侧分类列表
	 */
	void getSortMainBeanData(SortTypeMainBean sortTypeListBean);

	/**
	 * 左侧分类列表获取失败
	 *
	 * @param message
	 */
	void getSortMainBeanDataError(String message);

	/**
	 * 右侧子分类列表
	 *
	 * @param mSortTypeListBean
	 */
	void getSortListBeanData(SortTypeListBean mSortTypeListBean);

}
