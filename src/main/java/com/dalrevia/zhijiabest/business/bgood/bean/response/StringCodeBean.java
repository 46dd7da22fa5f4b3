/*
 * Holds only a data string, with no code or msg beside it.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class StringCodeBean {
    private String data;

    public String getData() {
        return data;
    }
}
