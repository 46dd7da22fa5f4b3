/*
 * One page of comments left on the user's content. Each ListBean carries the commenter, their
 * comment, and either the target's text or its cover, chosen by type.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

import java.util.List;

/**
 * A page of the comments the user received; type 1 shows content in place of the cover.
 * createtime is in seconds.
 */
public class UserCommentBean {
    /**
     * Stays null when the reply has no list; getList returns it unchanged.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String nickname;
        private String avatar;
        private String action_msg;
        /**
         * comment is the comment the other user wrote; content is the text that type 1 shows.
         */
        private String comment;
        private String content;
        private String cover;
        /**
         * Any value other than 1 keeps the cover as what is shown.
         */
        private int type;
        /**
         * Spelled without the underscore that create_time has in the other beans; getCreatetime
         * follows this spelling.
         */
        private long createtime;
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

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public int getType() {
            return type;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getUrl() {
            return url;
        }
    }
}
