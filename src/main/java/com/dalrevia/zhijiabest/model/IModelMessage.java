package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.UserMessageBean;

/**
 * type is sent as an int together with version and token.
 */
public interface IModelMessage {
    interface MessageCallBack{
        void success(UserMessageBean messageBean);
        void error(String errorMsg);
    }

    void getUserMessage(double version,String token,int type,MessageCallBack callBack);



}
