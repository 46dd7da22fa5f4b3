/*
 * Find list callbacks: a FindListBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.FindListBean;

public interface IViewFind {
    void getFindList(FindListBean mFindListBean);
    void getFindListError(String s);
}
