/*
 * Two pairs, an SmsCodeBean and a LoginUserBean, each with its own message-string error callback.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.LoginUserBean;
import com.dalrevia.zhijiabest.bean.SmsCodeBean;

public interface IViewTelLogin {
    void getSmsCode(SmsCodeBean mSmsCodeBean);
    void getSmsCodeError(String s);
    void getLoginUserBean(LoginUserBean mLoginUserBean);
    void getLoginUserBeanError(String s);
}
