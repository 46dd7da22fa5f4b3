/*
 * Callbacks delivering a HomeNewBean, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeNewBean;

public interface IViewHomeNew {
    void getHomeNew(HomeNewBean mHomeNewBean);
    void getHomeNewError(String s);
}
