/*
 * Envelope of an int code, a msg and a plain string data, the string counterpart of
 * ObjectCodeBean.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class StringDataBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
