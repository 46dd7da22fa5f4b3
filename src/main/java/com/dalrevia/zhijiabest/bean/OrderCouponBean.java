package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET order_coupons: the coupons that the given SKUs of an order can use; minus is the
 * amount taken off, which the order screen subtracts.
 */
public class OrderCouponBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int coupon_id;
        private int minus;
        private String full;
        private String title;
        private String time_interval;

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getMinus() {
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
