/*
 * Wraps a time window and its items in a code/msg/data envelope: DataBean holds start and end
 * times in two forms, a current_time and a list of items. Each item has ids, name, img, price and
 * origin_price, a state, bought and stock counts and an is_warning flag. All values are ints or
 * strings and nothing is settable.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class SeckSkusBean {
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
        /**
         * start_time and start_time_unix are separate ints; nothing here converts between them or
         * checks that start precedes end, so callers choose which form to compare with
         * current_time.
         */
        private int start_time;
        private int end_time;
        private int start_time_unix;
        private int end_time_unix;
        private int current_time;
        private List<ListBean> list;

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getStart_time_unix() {
            return start_time_unix;
        }

        public int getEnd_time_unix() {
            return end_time_unix;
        }

        public int getCurrent_time() {
            return current_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int spu_id;
            private String name;
            private String img;
            private int price;
            private int origin_price;
            private int state;
            /**
             * bought_count and stock_count are independent ints, so a ratio such as bought_count *
             * 100 / stock_count needs a zero check first, because integer division by 0 throws
             * ArithmeticException.
             */
            private int bought_count;
            private int stock_count;
            private int is_warning;

            public int getId() {
                return id;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getPrice() {
                return price;
            }

            public int getOrigin_price() {
                return origin_price;
            }

            public int getState() {
                return state;
            }

            public int getBought_count() {
                return bought_count;
            }

            public int getStock_count() {
                return stock_count;
            }

            public int getIs_warning() {
                return is_warning;
            }
        }
    }
}
