/*
 * Asynchronous, paged request for the home follow feed; the page number is passed through
 * unchanged.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeFollowBean;

public interface IModelHomeFollow {
    interface CallBack {
        void success(HomeFollowBean bean);

        void error(String message);
    }

    void getHomeFollow(String token, int page, CallBack callBack);
}
