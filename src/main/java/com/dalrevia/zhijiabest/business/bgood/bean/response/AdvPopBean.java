/*
 * Wraps an advert pop-up reply: a code and a message, plus a data part with an image, a link and a
 * countdown.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class AdvPopBean {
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
        /**
         * An int with no unit fixed here. It is 0 when the reply omits the key.
         */
        private int count_down_time;
        private String image;
        private String link_url;

        public int getCount_down_time() {
            return count_down_time;
        }

        public String getImage() {
            return image;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
