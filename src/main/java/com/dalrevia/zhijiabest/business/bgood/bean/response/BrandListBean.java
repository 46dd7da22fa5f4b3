/*
 * Holds a page of a brand's goods. Each row has an id, a name, a cover, two int prices and a list
 * of LabMark labels.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class BrandListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String cover;
        /**
         * Both prices are ints, so no fraction of a unit can be held.
         */
        private int price_sale;
        private int lineationPrice;
        private List<LabMark> label;
        private int isFill;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * One of only two setters, so a row's name can be rewritten after parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public int getPrice_sale() {
            return price_sale;
        }

        public int getLineationPrice() {
            return lineationPrice;
        }

        public List<LabMark> getLabel() {
            return label;
        }

        public int getIsFill() {
            return isFill;
        }

        /**
         * isFill can be changed after parsing, unlike the row's other fields except name.
         */
        public void setIsFill(int isFill) {
            this.isFill = isFill;
        }
    }
}
