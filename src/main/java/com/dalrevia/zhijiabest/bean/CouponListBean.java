package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET coupon_list: the user's coupons of one state (0 not used, 1 used, 2 expired); the
 * amounts are shown as the server writes them.
 */
public class CouponListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int coupon_id;
        private String minus;
        private String full;
        private String title;
        private String time_interval;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getMinus() {
            return minus;
        }

        public String getFull() {
            return full;
        }

        public String getTitle() {
            return title;
        }

        public String getTime_interval() {
            return time_interval;
        }
    }
}
