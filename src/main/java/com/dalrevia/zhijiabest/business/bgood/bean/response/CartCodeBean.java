/*
 * Holds a reply's status code and message, with no data part.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class CartCodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
