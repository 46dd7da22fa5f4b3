/*
 * Lists redeemable entries, each with identifiers, a title, a type, a numeric info and min, a
 * credit_num, start and end times as longs, expiry settings, goods and category references, a
 * coupon_state and its own SKU list. Only receivable has a setter, so it is the one field code can
 * change after parsing.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class RedeemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String coupon_id;
        private String title;
        private int type;
        /**
         * info is a double while the other amounts here are ints, so it can hold a fraction;
         * casting it to int drops that fraction, e.g. 8.5 becomes 8.
         */
        private double info;
        private int min;
        private int credit_num;
        private int receivable;
        private long start_time;
        private long end_time;
        private int expire_type;
        private long expire_time;
        private int goods_id;
        /**
         * Inside ListBean the name SkusBean resolves to the nested ListBean.SkusBean, which
         * shadows the package-level SkusBean, so these items carry only image, price and
         * spu_sale_price.
         */
        private List<SkusBean> skus;
        private int category_id;
        private int category_level;
        private String category_name;
        private int coupon_state;

        public int getId() {
            return id;
        }

        public String getCoupon_id() {
            return coupon_id;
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

        public int getCredit_num() {
            return credit_num;
        }

        public int getReceivable() {
            return receivable;
        }

        /**
         * Changes only this in-memory item; nothing here sends the new value anywhere.
         */
        public void setReceivable(int receivable) {
            this.receivable = receivable;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getExpire_type() {
            return expire_type;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public List<SkusBean> getSkus() {
            return skus;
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

        public static class SkusBean {
            private String image;
            private int price;
            private int spu_sale_price;

            public String getImage() {
                return image;
            }

            public int getPrice() {
                return price;
            }

            public int getSpu_sale_price() {
                return spu_sale_price;
            }
        }
    }
}
