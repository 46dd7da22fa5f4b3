package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of the nickname check: code 0 when the name is free; data is the name.
 */
public class CheckNameBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
