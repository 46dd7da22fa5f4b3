/*
 * Contract for phone login: getSmsCode asks for a code for tel, and getTelLoginBean takes tel with
 * a code and a client int and answers with a LoginUserBean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.LoginUserBean;
import com.dalrevia.zhijiabest.bean.SmsCodeBean;

/**
 * M层模型，接收P层的call back
 */

public interface IModelTelLogin {
    void getSmsCode(double versionCode, String tel,SmsCodeCallBack callBack);
    void getTelLoginBean(double versionCode,String tel,String code,int client,TelLoginCallBack callBack);

    public interface SmsCodeCallBack{
        void success(SmsCodeBean bean);
        void error(String msg);
    }

    public interface TelLoginCallBack{
        void success(LoginUserBean bean);
        void error(String msg);
    }
}
