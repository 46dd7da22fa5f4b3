package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * A timed-sale block of the older home recommendation.
 */
public class RecTimerBean {
    public static class DataBean {
        /**
         * A goods on sale: price_timer is its sale price, price the usual one (hundredths).
         */
        public static class ListBean {
            private int id;
            private String cover;
            private int price;
            private int price_timer;
            private String url;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice() {
                return price;
            }

            public int getPrice_timer() {
                return price_timer;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
