package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET user_message: the user's messages of one type (1 system, 2 replies), each with the
 * sender's photo and nickname, the text and its time in seconds.
 */
public class UserMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String photo;
        private String nickname;
        private String content;
        private long ctime;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }
    }
}
