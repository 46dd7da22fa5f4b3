/*
 * Requests an SMS code and logs in with phone and code.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterTelLogin {
    void getSmsCode(double version, String tel);

    void getLoginUserBean(double version, String tel, String code, int communityId);

}
