/*
 * Forwards a login request from the view to the model and back. userLogin hands all six arguments
 * to the model unchanged; the model's callback then gives the view either the returned login data
 * through userLogin or an error message through userLoginError. The presenter keeps no state
 * beyond the view and the model it creates.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.UserOtherLoginBean;
import com.dalrevia.zhijiabest.model.IModelUserLogin;
import com.dalrevia.zhijiabest.model.IModelUserLoginImpl;
import com.dalrevia.zhijiabest.view.IViewUserLogin;

public class IPresenterUserLoginImpl implements IPresenterUserLogin {
    private IViewUserLogin viewUserLogin;
    private IModelUserLogin modelUserLogin;

    public IPresenterUserLoginImpl(IViewUserLogin viewUserLogin) {
        this.viewUserLogin = viewUserLogin;
        modelUserLogin = new IModelUserLoginImpl();
    }

    @Override
    public void userLogin(double version, String openId, String name, String iconUrl, String gender, int loginType) {
        modelUserLogin.userLogin(version, openId, name, iconUrl, gender, loginType,
                new IModelUserLogin.UserLoginCallBack() {
                    @Override
                    public void success(UserOtherLoginBean data) {
                        viewUserLogin.userLogin(data);
                    }

                    @Override
                    public void error(String msg) {
                        viewUserLogin.userLoginError(msg);
                    }
                });
    }
}
