/*
 * View-side receiver for both phone login steps, SMS code and login, each with its own success and
 * error method.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;

public interface IViewTelLogin {

    void getLoginUserBean(LoginUserBean bean);
    void getLoginUserBeanError(String s);

    void getSmsCode(SmsCodeBean bean);

    void getSmsCodeError(String msg);
}
