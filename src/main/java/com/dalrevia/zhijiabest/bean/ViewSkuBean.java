package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET view_sku: the goods shown in one experience home, each with its id (a string),
 * cover, title and description.
 */
public class ViewSkuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String cover;
        private String title;
        private String desc;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
