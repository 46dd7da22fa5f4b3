/*
 * Holds one page of room designs as parsed from a server reply: a list of entries, each with its
 * author, cover, text, QR code, counts and the viewer's like and follow markers. Fields keep their
 * JSON key names because the parser fills them by name. Only the like count, the two markers and
 * state can be changed after parsing.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * A page of room designs; create_time is in seconds, state tells who may see a design.
 */
public class DIYListBean {
    /**
     * Stays null when the reply carries no list, since nothing initialises it, so check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int user_id;
        private String user_name;
        private String user_avatar;
        private String cover;
        private String diy_desc;
        private String qr_code;
        /**
         * Held as a long of seconds, so multiply by 1000L before building a Date: 1,700 seconds
         * becomes 1,700,000 ms.
         */
        private long create_time;
        private int comment_count;
        private int like_count;
        private int is_like;
        private int is_follow;
        private int state;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getDiy_desc() {
            return diy_desc;
        }

        public String getQr_code() {
            return qr_code;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * With these setters a shown entry can be changed in place, for example like_count going
         * from 5 to 6 together with is_like, without a new request.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
