package com.dalrevia.zhijiabest.business.bcore.bean.response;

import java.util.List;

/**
 * A page of brands found by a search; a brand's url ends with its id after the last '='.
 * isFill marks a client-side filler cell of the two-column grid.
 */
public class SearchBrandBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String logo;
        private String url;
        private int isFill;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }

        public int getIsFill() {
            return isFill;
        }

        public void setIsFill(int isFill) {
            this.isFill = isFill;
        }
    }
}
