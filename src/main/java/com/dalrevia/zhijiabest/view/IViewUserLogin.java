/*
 * Login callbacks: a UserOtherLoginBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.UserOtherLoginBean;

public interface IViewUserLogin {
    void userLogin(UserOtherLoginBean mBean);
    void userLoginError(String s);
}
