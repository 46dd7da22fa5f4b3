package com.dalrevia.zhijiabest.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET home_list: one page of experience homes, each with its host's avatar, cover, title,
 * address and position (longitude, latitude).
 */
public class ZhiJiaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String avatar;
        private String cover;
        private String title;
        private String address;
        private ArrayList<Double> position;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public ArrayList<Double> getPosition() {
            return position;
        }
    }
}
