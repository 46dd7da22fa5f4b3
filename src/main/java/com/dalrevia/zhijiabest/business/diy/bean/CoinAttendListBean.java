/*
 * Holds the server time, whether today's sign-in is done, and one ListBean per day with its coins
 * and gift. It has getters only.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The week of daily sign-ins: which day is today, what each day gives and whether it was taken.
 */
public class CoinAttendListBean {
    private long current_time;
    /**
     * True once today's reward is claimed. Use it with the entry whose is_today is true.
     */
    private boolean is_today_checked;
    private List<ListBean> list;

    public long getCurrent_time() {
        return current_time;
    }

    public boolean isIs_today_checked() {
        return is_today_checked;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String date;
        private int coin_num;
        private String gift_name;
        private int receivable;
        /**
         * Picks out today's entry in list, so the screen can highlight that day.
         */
        private boolean is_today;

        public String getDate() {
            return date;
        }

        public int getCoin_num() {
            return coin_num;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getReceivable() {
            return receivable;
        }

        public boolean isIs_today() {
            return is_today;
        }
    }
}
