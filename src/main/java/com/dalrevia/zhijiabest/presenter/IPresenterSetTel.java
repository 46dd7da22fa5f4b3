/*
 * Submits a new phone number together with a verification code.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterSetTel {
    void setUserTel(double version, String token, String tel, String code);

}
