package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.UserOtherLoginBean;

public interface IModelUserLogin {
    /**
     * loginType is sent as text with the other fields.
     */
    void userLogin(double versionCode,String openid,String nickName,String iconurl,String sex,int loginType,UserLoginCallBack callback);
    public interface UserLoginCallBack{
        void success(UserOtherLoginBean bean);
        void error(String msg);
    }
}
