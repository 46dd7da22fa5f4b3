/*
 * Asynchronous home page request taking a numeric version and a token, answered through successed
 * or failed.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeBean;

public interface IModelHome {
    interface CallBack {
        void successed(HomeBean homeBean);

        void failed(String errorMsg);
    }

    void getHomeInfo(double version, String token, CallBack callBack);
}
