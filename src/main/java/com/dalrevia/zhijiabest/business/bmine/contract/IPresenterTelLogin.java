package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterTelLogin {

    /**
     * format is a double here but an int in getLoginUserBean.
     */
    void getSmsCode(double format, String phoneNumber, String captchaImg, String plateState);

    void getLoginUserBean(String phoneNumber, int format, int accountId, String loginPassword);
}
