/*
 * Wraps the cart's coupon reply: a code, a message and a list of coupons. Each coupon gives its
 * id, title, type and info, a minimum spend, a receivable code, an end time, the goods or category
 * it applies to and a coupon state.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CartCouponListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int type;
        private double info;
        /**
         * An int threshold. The coupon adapters divide the same kind of field by 100 for display
         * and treat 0 as no threshold.
         */
        private int min;
        private int receivable;
        /**
         * A long, so values beyond the int range fit without overflow.
         */
        private long end_time;
        private int goods_id;
        private int category_id;
        private int category_level;
        private String category_name;
        /**
         * An int code kept apart from receivable, so the two may hold different values for one
         * coupon.
         */
        private int coupon_state;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public double getInfo() {
            return info;
        }

        public int getMin() {
            return min;
        }

        public int getReceivable() {
            return receivable;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getCategory_level() {
            return category_level;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCoupon_state() {
            return coupon_state;
        }
    }
}
