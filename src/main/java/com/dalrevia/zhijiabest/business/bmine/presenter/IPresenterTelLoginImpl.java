/*
 * Handles phone-number login through two pass-through calls to the model, each with a callback
 * that maps success to the view's result method and failure to its error method. getSmsCode
 * requests a verification code, and getLoginUserBean submits the phone number together with a
 * code. The view is held directly from the constructor, and no subscription is tracked.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelTelLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterTelLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewTelLogin;
import com.dalrevia.zhijiabest.business.bmine.model.IModeTelLoginImpl;

public class IPresenterTelLoginImpl implements IPresenterTelLogin {
    private IViewTelLogin viewTelLogin;
    private IModelTelLogin modelTelLogin;

    public IPresenterTelLoginImpl(IViewTelLogin view) {
        this.viewTelLogin = view;
        modelTelLogin = new IModeTelLoginImpl();
    }

    @Override
    public void getSmsCode(double version, String tel, String captcha, String captchaValidate) {
        // The model takes the callback before captcha and captchaValidate, unlike this method's
        // parameter order. Both captcha values pass through untouched.
        modelTelLogin.getSmsCode(version, tel, new IModelTelLogin.SmsCodeCallBack() {
            @Override
            public void success(SmsCodeBean bean) {
                // The SMS bean is passed to the view untouched; deciding what it means is left to
                // the view.
                viewTelLogin.getSmsCode(bean);
            }

            @Override
            public void error(String msg) {
                viewTelLogin.getSmsCodeError(msg);
            }
        }, captcha, captchaValidate);
    }

    /**
     * tel, code, type and openid are forwarded unchanged to the model method getTelLoginBean; code
     * arrives as an int rather than text.
     */
    @Override
    public void getLoginUserBean(String tel, int code, int type, String openid) {
        modelTelLogin.getTelLoginBean(tel, code, type, openid, new IModelTelLogin.TelLoginCallBack() {
            @Override
            public void success(LoginUserBean bean) {
                viewTelLogin.getLoginUserBean(bean);
            }

            @Override
            public void error(String msg) {
                viewTelLogin.getLoginUserBeanError(msg);
            }
        });
    }
}
