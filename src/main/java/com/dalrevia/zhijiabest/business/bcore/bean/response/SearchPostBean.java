/*
 * Holds one page of post search results as getter-only holders: a list under data whose entries
 * carry author fields, the post's title, cover and its size, its type, a like count and a like
 * flag.
 */
package com.dalrevia.zhijiabest.business.bcore.bean.response;

import java.util.List;

/**
 * A page of posts found by a search; forum_type is 4 for a picture post, 6 for a video, 7 for a design.
 */
public class SearchPostBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int user_id;
        private String nickname;
        private String user_avatar;
        private int certify;
        private String title;
        private String cover;
        /**
         * Both stay 0 when absent; guard a zero width before using height/width, e.g. 800/600 ≈
         * 1.33.
         */
        private int img_width;
        private int img_height;
        private int forum_type;
        private int count_like;
        /**
         * is_like and count_like are stored apart with no setters, and this class keeps no
         * relation between them.
         */
        private int is_like;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getCertify() {
            return certify;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_height() {
            return img_height;
        }

        public int getForum_type() {
            return forum_type;
        }

        public int getCount_like() {
            return count_like;
        }

        public int getIs_like() {
            return is_like;
        }
    }
}
