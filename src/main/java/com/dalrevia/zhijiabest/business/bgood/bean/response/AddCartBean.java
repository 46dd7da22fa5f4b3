/*
 * Holds a reply's code, its message and an untyped data part whose shape this class does not fix.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class AddCartBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
