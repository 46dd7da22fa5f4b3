/*
 * Callbacks delivering a HomeRecommandBean, or a message string through getHomeRecommandError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeRecommandBean;

public interface IViewHomeRecommand {
    void getHomeRecommand(HomeRecommandBean mHomeRecommandBean);
    void getHomeRecommandError(String s);
}
