/*
 * One page of the user's followers. type is the only field with a setter, so a row's follow-back
 * state can be changed in place without fetching the page again.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

import java.util.List;

/**
 * A page of the user's followers; type 1 when the user follows them back.
 */
public class UserFollowBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String nickname;
        private String avatar;
        private String desc;
        private long create_time;
        /**
         * 1 when followed back; an entry missing from the reply reads 0, the int default.
         */
        private int type;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        /**
         * The only setter in this bean; it lets the list update a row after the state changes.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
