package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * A plain reply: code 0 for success, msg otherwise.
 */
public class ResultCodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
