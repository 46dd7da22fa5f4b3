/*
 * Asynchronous, paged request for home recommendations that delivers a HomeRecommandBean or an
 * error message through CallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeRecommandBean;

public interface IModelHomeRecommand {
    interface CallBack {
        void success(HomeRecommandBean bean);

        void error(String message);
    }

    void getHomeRecommand(String token, int page, CallBack callBack);
}
