/*
 * Asynchronous, paged request filtered by a city string and answered through CallBack with a
 * HomeZhiJiaBean or a message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;

public interface IModelHomeZhijia {
    interface CallBack {
        void success(HomeZhiJiaBean homeZhiJiaBean);

        void error(String msg);
    }

    void getHomeZhijia(String token, int page, String city, CallBack callBack);
}
