/*
 * Wraps a cart reply: an int code, a message and a list of CartListDataBean rows, all read-only,
 * so values are filled from outside.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CartListResponse {
    private int code;
    private String msg;
    private List<CartListDataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CartListDataBean> getData() {
        return data;
    }
}
