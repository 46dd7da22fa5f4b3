/*
 * Drives phone login in two independent requests: one asks for an SMS code and the other logs in
 * with phone, code and community id. Each result or error goes to its own view method. The model
 * comes from IModeTelLoginImpl.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.LoginUserBean;
import com.dalrevia.zhijiabest.bean.SmsCodeBean;
import com.dalrevia.zhijiabest.model.IModeTelLoginImpl;
import com.dalrevia.zhijiabest.model.IModelTelLogin;
import com.dalrevia.zhijiabest.view.IViewTelLogin;

public class IPresenterTelLoginImpl implements IPresenterTelLogin {

    private IViewTelLogin viewTelLogin;
    private IModelTelLogin modelTelLogin;

    public IPresenterTelLoginImpl(IViewTelLogin viewTelLogin) {
        this.viewTelLogin = viewTelLogin;
        this.modelTelLogin = new IModeTelLoginImpl();
    }

    @Override
    public void getSmsCode(double version, String tel) {
        // Nothing in this class links the code returned here to getLoginUserBean; the caller
        // passes the code in separately.
        modelTelLogin.getSmsCode(version, tel, new IModelTelLogin.SmsCodeCallBack() {
            @Override
            public void success(SmsCodeBean smscodebean) {
                viewTelLogin.getSmsCode(smscodebean);
            }

            @Override
            public void error(String error) {
                viewTelLogin.getSmsCodeError(error);
            }
        });
    }

    @Override
    public void getLoginUserBean(double version, String tel, String code, int communityId) {
        // communityId travels with the login request, so the model receives it along with phone
        // and code on each login attempt.
        modelTelLogin.getTelLoginBean(version, tel, code, communityId, new IModelTelLogin.TelLoginCallBack() {
            @Override
            public void success(LoginUserBean loginuserbean) {
                viewTelLogin.getLoginUserBean(loginuserbean);
            }

            @Override
            public void error(String error) {
                viewTelLogin.getLoginUserBeanError(error);
            }
        });
    }
}
