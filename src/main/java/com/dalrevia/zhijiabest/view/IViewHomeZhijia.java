/*
 * Callbacks delivering a HomeZhiJiaBean, or a message string through getHomeZhijiaError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;

public interface IViewHomeZhijia {
    void getHomeZhijia(HomeZhiJiaBean mHomeZhiJiaBean);
    void getHomeZhijiaError(String homeZhijiaError);
}
