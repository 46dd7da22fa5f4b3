/*
 * Three booleans, one per kind of account. Each one reads false when the reply leaves it out,
 * since false is a boolean field's default.
 */
package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Which accounts (phone, WeChat, Weibo) are bound to the user.
 */
public class ThirdStatusBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_tel;
        private boolean is_wx;
        private boolean is_weibo;

        /**
         * Named isIs_tel because the field is is_tel and boolean getters take the "is" prefix.
         */
        public boolean isIs_tel() {
            return is_tel;
        }

        public boolean isIs_wx() {
            return is_wx;
        }

        public boolean isIs_weibo() {
            return is_weibo;
        }
    }
}
