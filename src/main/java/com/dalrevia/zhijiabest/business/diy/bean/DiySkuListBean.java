/*
 * Carries the goods offered for a mission room and the user's coin balance. The goods come in
 * groups keyed by style, and each goods has a price, a coin cost and its on and unlock state. Only
 * the picked marker of a goods has a setter, so the client can move the mark while everything else
 * stays as parsed.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The goods a mission room may use, grouped by style, and the user's coins to unlock them.
 */
public class DiySkuListBean {
    private int coin;
    private List<SkusBean> skus;

    public int getCoin() {
        return coin;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public static class SkusBean {
        private String style;
        private List<ListBean> list;

        public String getStyle() {
            return style;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A goods of the group; is_clilck marks the one picked on the client. Also posted through EventBus.
         */
        public static class ListBean {
            private int id;
            private String name;
            private String cover;
            /**
             * The price is a string as sent, unlike the int price in hundredths of DIYGoodsBean,
             * so it needs parsing before any sum.
             */
            private String price;
            private int coin_needed;
            /**
             * is_on and is_unlocked are separate flags from the server; this bean derives neither
             * from the other nor from coin.
             */
            private boolean is_on;
            private boolean is_unlocked;
            /**
             * An int rather than a boolean, though it marks a single picked state; setIs_clilck is
             * the only way to change it.
             */
            private int is_clilck;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public int getCoin_needed() {
                return coin_needed;
            }

            public boolean isIs_on() {
                return is_on;
            }

            public boolean isIs_unlocked() {
                return is_unlocked;
            }

            public int getIs_clilck() {
                return is_clilck;
            }

            public void setIs_clilck(int is_clilck) {
                this.is_clilck = is_clilck;
            }
        }
    }
}
