/*
 * Models a list of timed coupon slots. Each ListBean carries long start, end and current times and
 * the CouponsBean coupons offered in that slot. Each coupon has a type, a double value, a minimum,
 * a goods or category scope and a coupon state. Only receivable and isClick have setters, so they
 * are the parts of a coupon a holder can change.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class FlashSaleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long start_time_int;
        private long end_time_int;
        /**
         * current_time_int comes in the same reply as start and end, so comparing a slot's bounds
         * with it, e.g. start 100 < current 150 < end 200, needs no device clock.
         */
        private long current_time_int;
        private List<CouponsBean> coupons;

        public long getStart_time_int() {
            return start_time_int;
        }

        public long getEnd_time_int() {
            return end_time_int;
        }

        public long getCurrent_time_int() {
            return current_time_int;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public static class CouponsBean {
            private int id;
            private int type;
            private double info;
            private int min;
            private int receivable;
            /**
             * isClick has a setter, like receivable, so both can change without refetching the
             * list.
             */
            private int isClick;
            private int goods_id;
            private int category_id;
            private int category_level;
            private String category_name;
            private int coupon_state;

            public int getId() {
                return id;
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

            public void setReceivable(int receivable) {
                this.receivable = receivable;
            }

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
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
}
