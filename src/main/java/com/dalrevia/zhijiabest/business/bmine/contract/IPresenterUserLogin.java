package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterUserLogin {

    /**
     * email and goodsCode are both Strings, so swapping them still compiles.
     */
    void userLogin(String email, String goodsCode, String captchaImg, int format, int accountId);
}
