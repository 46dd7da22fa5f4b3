/*
 * Holds a discount-code reply: an int code and a DataBean with the code string and its discount
 * price as an int; both layers are read-only, so data stays null until filled.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class CodeInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String disCountCode;
        private int disCountPrice;

        public String getDisCountCode() {
            return disCountCode;
        }

        public int getDisCountPrice() {
            return disCountPrice;
        }
    }
}
