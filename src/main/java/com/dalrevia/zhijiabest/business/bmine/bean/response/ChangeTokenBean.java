/*
 * Reply of the token change, holding code plus data. The replacement token is in data.newToken.
 */
package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of the token change: the new token.
 */
public class ChangeTokenBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read it through getData(), which is null if the reply has no data.
         */
        private String newToken;

        public String getNewToken() {
            return newToken;
        }
    }
}
