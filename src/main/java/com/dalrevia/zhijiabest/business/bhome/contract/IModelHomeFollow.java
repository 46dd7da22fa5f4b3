/*
 * Model call that loads one page of the home follow list for a token, reporting the bean or an
 * error string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;

public interface IModelHomeFollow {
    void getHomeFollow(String token, int page, CallBack callBack);

    interface CallBack {
        void success(HomeFollowBean homeFollowBean);

        void error(String error);
    }
}
