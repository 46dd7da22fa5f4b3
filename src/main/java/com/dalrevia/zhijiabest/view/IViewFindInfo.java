/*
 * Single callback delivering a FindInfoBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.FindInfoBean;

public interface IViewFindInfo {
    void getFindInfo(FindInfoBean mFindInfoBean);
}
