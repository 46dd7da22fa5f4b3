/*
 * Holds one page of user search results as getter-only holders: a list under data, each entry with
 * an id, nickname, avatar, a certify value, a description and a follow flag.
 */
package com.dalrevia.zhijiabest.business.bcore.bean.response;

import java.util.List;

/**
 * A page of users found by a search; isfollow 1 when the user follows them.
 */
public class SearchUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String avatar;
        private int certify;
        private String desc;
        /**
         * An int flag, not a boolean; with no setter, a follow change cannot be written back into
         * this entry.
         */
        private int isfollow;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCertify() {
            return certify;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsfollow() {
            return isfollow;
        }
    }
}
