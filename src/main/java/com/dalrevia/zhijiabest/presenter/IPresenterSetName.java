/*
 * Submits a new user name for the account behind the token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterSetName {
    void setUserName(double version, String token, String username);
}
