package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of GET users/sms_code: code 0 when the code was sent, msg otherwise.
 */
public class SmsCodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
