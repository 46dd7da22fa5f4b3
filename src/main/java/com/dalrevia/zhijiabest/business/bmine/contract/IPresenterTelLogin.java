/*
 * Presenter versions of the two IModelTelLogin calls, taking the same values minus their
 * callbacks.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterTelLogin {

    void getSmsCode(double version, String tel, String captcha, String captchaValidate);

    void getLoginUserBean(String tel, int code, int type, String openid);
}
