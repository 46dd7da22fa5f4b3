/*
 * Holds the user's after-sale requests. Each row gives its after-sale and order ids, its type and
 * state, an actual price and an SKU count. It also holds a single sku with only an id and a full
 * skus list.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class AfterSaleListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String aftersale_id;
        private String order_id;
        private int type;
        private int state;
        private double actual_price;
        private int sku_count;
        /**
         * Carries nothing but an id, unlike the entries in skus.
         */
        private SkuBean sku;
        private List<SkusBean> skus;

        public String getAftersale_id() {
            return aftersale_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        /**
         * The only setter of a row, so state can be changed in place after parsing while every
         * other field stays as parsed.
         */
        public void setState(int state) {
            this.state = state;
        }

        public double getActual_price() {
            return actual_price;
        }

        public int getSku_count() {
            return sku_count;
        }

        public SkuBean getSku() {
            return sku;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public static class SkuBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
