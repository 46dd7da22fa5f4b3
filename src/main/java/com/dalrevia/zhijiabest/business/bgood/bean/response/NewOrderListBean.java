/*
 * Parses an order list: a code plus a DataBean whose list holds one ListBean per order, each
 * carrying its line items as package-level SkusBean objects. Status values are split between int
 * codes (state, can_buy_again, can_refund) and booleans (can_aftersale, partial_delivered), so
 * callers compare the ints against numbers but test the booleans directly.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class NewOrderListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_id;
            private int state;
            private int all_count;
            private int all_discountPrice;
            private int close_time;
            private String express_code;
            private int can_buy_again;
            private int can_refund;
            private boolean can_aftersale;
            private boolean partial_delivered;
            /**
             * Resolves to the top-level SkusBean of this package, since no nested SkusBean is
             * declared here; OrderInfoBean and OrderWaitEvaluateBean use the same type.
             */
            private List<SkusBean> skus;

            public String getOrder_id() {
                return order_id;
            }

            public int getState() {
                return state;
            }

            public int getAll_count() {
                return all_count;
            }

            public int getAll_discountPrice() {
                return all_discountPrice;
            }

            public int getClose_time() {
                return close_time;
            }

            public String getExpress_code() {
                return express_code;
            }

            public int getCan_buy_again() {
                return can_buy_again;
            }

            public int getCan_refund() {
                return can_refund;
            }

            /**
             * Boolean getters take the is prefix, which yields the doubled-looking name
             * isCan_aftersale.
             */
            public boolean isCan_aftersale() {
                return can_aftersale;
            }

            public boolean isPartial_delivered() {
                return partial_delivered;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }
        }
    }
}
