/*
 * View-side login receiver that extends IBaseView and gets a UserOtherLoginBean on success, or
 * error text otherwise.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;

public interface IViewUserLogin extends IBaseView {

    void userLogin(UserOtherLoginBean bean);
    void userLoginError(String s);
}
