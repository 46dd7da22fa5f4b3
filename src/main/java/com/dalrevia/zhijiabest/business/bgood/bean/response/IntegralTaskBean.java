/*
 * Splits a response into two lists, daily and other, whose entries both carry id, title,
 * credit_num, channel and is_success, while only daily entries add a link string. Nothing is
 * settable, so every value comes from deserialization and either list stays null when absent.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class IntegralTaskBean {
    private List<DailyBean> daily;
    private List<OtherBean> other;

    public List<DailyBean> getDaily() {
        return daily;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    public static class DailyBean {
        private String id;
        private String title;
        private int credit_num;
        private int channel;
        private int is_success;
        private String link;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCredit_num() {
            return credit_num;
        }

        public int getChannel() {
            return channel;
        }

        public int getIs_success() {
            return is_success;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Repeats the fields of DailyBean except link, but as a separate class it is not assignable to
     * DailyBean, so code handling both lists must treat their items apart.
     */
    public static class OtherBean {
        private String id;
        private String title;
        private int credit_num;
        private int channel;
        private int is_success;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCredit_num() {
            return credit_num;
        }

        public int getChannel() {
            return channel;
        }

        public int getIs_success() {
            return is_success;
        }
    }
}
