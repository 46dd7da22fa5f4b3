/*
 * Model-side phone login in two calls. getSmsCode requests a code for a number, and
 * getTelLoginBean then submits that number with an int code. Each call has its own success and
 * error callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;

public interface IModelTelLogin {

    interface SmsCodeCallBack{
        void success(SmsCodeBean bean);
        void error(String str);
    }

    /**
     * callBack comes before captcha and captchaValidate.
     */
    void getSmsCode(double version, String tel, SmsCodeCallBack callBack, String captcha, String captchaValidate);

    interface TelLoginCallBack{
        void success(LoginUserBean bean);
        void error(String str);
    }


    void getTelLoginBean(String tel, int code, int type, String openid, TelLoginCallBack callBack);
}
