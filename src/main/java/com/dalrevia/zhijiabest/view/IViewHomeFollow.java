/*
 * Callbacks delivering a HomeFollowBean, or a message string through getHomeFollowError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;

public interface IViewHomeFollow {
    void getHomeFollow(HomeFollowBean mHomeFollowBean);
    void getHomeFollowError(String s);
}
