/*
 * Presenter-side login taking the arguments of IModelUserLogin.userLogin minus the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterUserLogin {

    void userLogin(String openId, String nickName, String avatar, int gender, int type);
}
