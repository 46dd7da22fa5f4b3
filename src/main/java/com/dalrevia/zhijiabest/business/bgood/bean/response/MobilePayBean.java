/*
 * Wraps a code/msg/data envelope whose DataBean holds the payment parameters as strings plus an
 * int timestamp; nothing is settable, so the values stay as parsed.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import com.google.gson.annotations.SerializedName;

public class MobilePayBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ali_sign;
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * timestamp is an int, so it cannot hold a value above Integer.MAX_VALUE.
         */
        private int timestamp;
        private String sign;

        public String getAli_sign() {
            return ali_sign;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
