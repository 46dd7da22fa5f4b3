package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of GET users/sms_code: code 0 when the code was sent.
 */
public class SmsCodeBean {
    private int code;

    public int getCode() {
        return code;
    }
}
