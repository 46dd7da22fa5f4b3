package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeFollowBean;

/**
 * Success delivers HomeFollowBean; failure delivers only a message string.
 */
public interface IViewHomeFollow {
    void getHomeFollow(HomeFollowBean mHomeFollowBean);
    void getHomeFollowError(String s);
}
