package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET user_likelist: one page of what the user has collected (goods, finds or experience
 * homes, by the type asked for).
 */
public class CollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cover;
        private String title;
        private String desc;

        public int getId() {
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
