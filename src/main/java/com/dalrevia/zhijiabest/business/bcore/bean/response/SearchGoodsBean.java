package com.dalrevia.zhijiabest.business.bcore.bean.response;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;

import java.util.List;

/**
 * A page of goods found by a search; prices are in hundredths. isFill and showVBottom are set on
 * the client: a filler cell of the two-column grid and the cells of its bottom row.
 */
public class SearchGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String cover;
        private int price;
        private int lineationPrice;
        private String url;
        private List<LabMark> label;
        private int isFill;
        private int showVBottom;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getPrice() {
            return price;
        }

        public int getLineationPrice() {
            return lineationPrice;
        }

        public String getUrl() {
            return url;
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

        public int getShowVBottom() {
            return showVBottom;
        }

        public void setShowVBottom(int showVBottom) {
            this.showVBottom = showVBottom;
        }
    }
}
