/*
 * Contract for a login request from an identity, profile fields and login type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterUserLogin {
    void userLogin(double version, String openId, String name, String iconUrl, String gender, int loginType);
}
