package com.dalrevia.zhijiabest.business.bmine.bean;

/**
 * Reply of GET verification_code: data holds the picture code's parts separated by commas.
 */
public class PhotoCodeBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
