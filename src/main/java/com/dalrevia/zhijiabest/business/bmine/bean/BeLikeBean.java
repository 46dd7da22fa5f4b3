/*
 * One page of likes as read from the server's reply. There are getters only, so code that uses
 * this bean reads it and never changes it.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

import java.util.List;

/**
 * A page of the likes the user received; create_time is in seconds.
 */
public class BeLikeBean {
    /**
     * Stays null when the reply has no list; getList returns it as is.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One like: who gave it (user_id, nickname, avatar), the action text, the post's picture,
     * when, and a link.
     */
    public static class ListBean {
        private int user_id;
        private String nickname;
        private String avatar;
        private String action_msg;
        private String forum_img;
        /**
         * Seconds, not milliseconds: multiply by 1000 before passing it to Java's millisecond time
         * APIs, e.g. 1,500,000,000 s becomes 1,500,000,000,000 ms.
         */
        private long create_time;
        private String url;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAction_msg() {
            return action_msg;
        }

        public String getForum_img() {
            return forum_img;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getUrl() {
            return url;
        }
    }
}
