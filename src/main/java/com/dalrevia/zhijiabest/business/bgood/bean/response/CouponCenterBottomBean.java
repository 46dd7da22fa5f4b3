/*
 * Lists goods (SpusBean) for a coupon center, each with an id, name, image and three int prices:
 * sale, original and after-coupon.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CouponCenterBottomBean {
    private List<SpusBean> spus;

    public List<SpusBean> getSpus() {
        return spus;
    }

    public static class SpusBean {
        private int id;
        private String name;
        private String image;
        private int sale_price;
        private int origin_price;
        /**
         * after_coupon_price is supplied as its own field; nothing here derives it from
         * sale_price, so it stays whatever the source sent.
         */
        private int after_coupon_price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getSale_price() {
            return sale_price;
        }

        public int getOrigin_price() {
            return origin_price;
        }

        public int getAfter_coupon_price() {
            return after_coupon_price;
        }
    }
}
