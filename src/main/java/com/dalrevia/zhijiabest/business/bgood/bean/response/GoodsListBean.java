/*
 * A goods list with a banner image, an int second value and product entries; each ListBean has an
 * id, name, image, two prices, LabMark labels and an isFill marker.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class GoodsListBean {
    private String banner;
    private int second;
    private List<ListBean> list;

    public String getBanner() {
        return banner;
    }

    public int getSecond() {
        return second;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String image;
        /**
         * Prices are Strings here, unlike the int prices elsewhere in this package, so arithmetic
         * needs parsing first, and non-numeric text fails to parse.
         */
        private String price_sale;
        private String origin_price;
        private List<LabMark> label;
        /**
         * name and isFill are the only ListBean fields with setters.
         */
        private int isFill;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice_sale() {
            return price_sale;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public List<LabMark> getLabel() {
            return label;
        }

        public int getIsFill() {
            return isFill;
        }

        public void setIsFill(int isFill) {
            this.isFill = isFill;
        }
    }
}
