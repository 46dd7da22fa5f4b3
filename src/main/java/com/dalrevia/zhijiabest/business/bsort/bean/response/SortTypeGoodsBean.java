/*
 * Wraps one page of goods in data. Each DataBean gives an id, name, picture and an integer price.
 */
package com.dalrevia.zhijiabest.business.bsort.bean.response;

import java.util.List;

/**
 * Goods of a category (GET type_goods), one page; price is in hundredths.
 */
public class SortTypeGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String pname;
        private String pic;
        /**
         * In hundredths, so 1999 shows as 19.99.
         */
        private int price;

        public int getId() {
            return id;
        }

        public String getPname() {
            return pname;
        }

        public String getPic() {
            return pic;
        }

        public int getPrice() {
            return price;
        }
    }
}
