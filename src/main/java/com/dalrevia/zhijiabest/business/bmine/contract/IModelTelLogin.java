package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;

public interface IModelTelLogin {

    interface SmsCodeCallBack{
        void success(SmsCodeBean bean);
        void error(String str);
    }

    /**
     * format is a double here but an int in getTelLoginBean. Also, callBack comes before
     * captchaImg and plateState.
     */
    void getSmsCode(double format, String phoneNumber, SmsCodeCallBack callBack, String captchaImg, String plateState);

    interface TelLoginCallBack{
        void success(LoginUserBean bean);
        void error(String str);
    }


    void getTelLoginBean(String phoneNumber, int format, int accountId, String loginPassword, TelLoginCallBack callBack);
}
