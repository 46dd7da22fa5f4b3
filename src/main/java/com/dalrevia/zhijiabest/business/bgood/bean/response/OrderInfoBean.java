/*
 * Wraps an order summary in a code/msg/data envelope: counts and price totals, freight values,
 * line items, coupons, promotions, a user_info block, a discount code and coin figures. Every
 * field is read-only, so an instance is a snapshot of one parsed response, and nested parts left
 * unassigned stay null.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class OrderInfoBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int all_count;
        private int all_price;
        private int all_discountPrice;
        private int coupon_discount_all_price;
        /**
         * The only boxed number here, so it stays null when never set while the int fields default
         * to 0; the value from getOrigin_freight must be null-checked before unboxing, or unboxing
         * throws NullPointerException.
         */
        private Integer origin_freight;
        private int origin_freight_min;
        /**
         * Uses the package-level SkusBean, the same line-item type as in NewOrderListBean and
         * OrderWaitEvaluateBean.
         */
        private List<SkusBean> skus;
        private List<CouponsItemResponse> coupons;
        private List<PromotionsBean> promotions;
        private UserInfoBean user_info;
        private DiscountCodeBean discount_code;
        /**
         * Read through isIs_show_coin; the coin object beside it is a separate field and may be
         * null whatever this flag holds.
         */
        private boolean is_show_coin;
        private CoinBean coin;

        public int getAll_count() {
            return all_count;
        }

        public int getAll_price() {
            return all_price;
        }

        public int getAll_discountPrice() {
            return all_discountPrice;
        }

        public int getCoupon_discount_all_price() {
            return coupon_discount_all_price;
        }

        public Integer getOrigin_freight() {
            return origin_freight;
        }

        public int getOrigin_freight_min() {
            return origin_freight_min;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public List<CouponsItemResponse> getCoupons() {
            return coupons;
        }

        public List<PromotionsBean> getPromotions() {
            return promotions;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public DiscountCodeBean getDiscount_code() {
            return discount_code;
        }

        public boolean isIs_show_coin() {
            return is_show_coin;
        }

        public CoinBean getCoin() {
            return coin;
        }

        public static class PromotionsBean {
            private String name;
            private int price;

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }
        }

        public static class UserInfoBean {
            private int id;
            private String name;
            private String tel;
            /**
             * address is a list of strings rather than one string, so showing it needs the parts
             * combined, and the list may be null or empty.
             */
            private List<String> address;
            private int is_default;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public List<String> getAddress() {
                return address;
            }

            public int getIs_default() {
                return is_default;
            }
        }

        /**
         * Holds a coupon code string with an int price, the same int price shape as PromotionsBean
         * but keyed by a code instead of a name.
         */
        public static class DiscountCodeBean {
            private String coupon_code;
            private int price;

            public String getCoupon_code() {
                return coupon_code;
            }

            public int getPrice() {
                return price;
            }
        }

        /**
         * Three int coin figures, user_coin_amount, coin_can_use and money_saved, with no relation
         * between them enforced here.
         */
        public static class CoinBean {
            private int user_coin_amount;
            private int coin_can_use;
            private int money_saved;

            public int getUser_coin_amount() {
                return user_coin_amount;
            }

            public int getCoin_can_use() {
                return coin_can_use;
            }

            public int getMoney_saved() {
                return money_saved;
            }
        }
    }
}
