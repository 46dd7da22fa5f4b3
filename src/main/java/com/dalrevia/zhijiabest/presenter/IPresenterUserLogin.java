package com.dalrevia.zhijiabest.presenter;

public interface IPresenterUserLogin {
    void userLogin(double serverType, String openId, String icon, String name, String gender, int platformType);
}
