package com.dalrevia.zhijiabest.business.bsort.bean.response;

/**
 * Goods of a category; price is in hundredths.
 */
public class SortTypeGoodsBean {
    public static class DataBean {
        private int id;
        private String pname;
        private String pic;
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
