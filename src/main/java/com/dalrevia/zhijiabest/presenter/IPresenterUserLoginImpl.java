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
    public void userLogin(double serverType, String openId, String icon, String name, String gender, int platformType) {
        modelUserLogin.userLogin(serverType, openId, icon, name, gender, platformType,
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
