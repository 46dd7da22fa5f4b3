/*
 * Submits a new password for the account behind the token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterSetPass {
    void setUserPass(double version, String token, String pass);
}
