/*
 * Home data callbacks: a HomeBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeBean;

public interface IViewHome {
    void getData(HomeBean mBean);
    void getDataError(String s);
}
