package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home_info: one experience home's title, cover, address and position (longitude,
 * latitude), its like, comment and share counts, and whether the user likes it.
 */
public class ZhiJiaInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String cover;
        private String address_details;
        private List<Double> position;
        private int likeCount;
        private int commentsCount;
        private int shareCount;
        private boolean likeState;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getAddress_details() {
            return address_details;
        }

        public List<Double> getPosition() {
            return position;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public boolean isLikeState() {
            return likeState;
        }
    }
}
