/*
 * One page of system notices, each with a title, detail text, time and link. There are getters
 * only.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

import java.util.List;

/**
 * A page of system notices; time is in seconds.
 */
public class SystemMessageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String notice_title;
        private String notice_detail;
        /**
         * Seconds; multiply by 1000 for millisecond APIs such as java.util.Date.
         */
        private long time;
        private String url;

        public String getNotice_title() {
            return notice_title;
        }

        public String getNotice_detail() {
            return notice_detail;
        }

        public long getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
