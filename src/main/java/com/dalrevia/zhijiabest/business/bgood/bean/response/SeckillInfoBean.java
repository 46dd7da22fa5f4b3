/*
 * Wraps a page description in a code/msg/data envelope: title, header, rule_url and hour_list,
 * whose entries each carry a string id and hour plus an int state. Everything is read-only after
 * parsing.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class SeckillInfoBean {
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
        private String title;
        private String header;
        private String rule_url;
        private List<HourListBean> hour_list;

        public String getTitle() {
            return title;
        }

        public String getHeader() {
            return header;
        }

        public String getRule_url() {
            return rule_url;
        }

        public List<HourListBean> getHour_list() {
            return hour_list;
        }

        public static class HourListBean {
            private String id;
            /**
             * hour is kept as a string, so sorting entries by it compares text, e.g. "10" sorts
             * before "9".
             */
            private String hour;
            private int state;

            public String getId() {
                return id;
            }

            public String getHour() {
                return hour;
            }

            public int getState() {
                return state;
            }
        }
    }
}
