/*
 * Contract for following and for cancleFollow on a user by uid; both share one CallBack carrying a
 * StringDataBean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.StringDataBean;

public interface IModelFollow {
    void addFollow(String token, int uid, CallBack callBack);
    void cancleFollow(String token, int uid, CallBack callBack);
    interface CallBack {
        void suucess(StringDataBean data);
        void error(String msg);
    }
}
