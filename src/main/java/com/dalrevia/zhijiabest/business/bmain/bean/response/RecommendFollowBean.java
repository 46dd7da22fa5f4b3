/*
 * Mirrors the JSON reply as nested beans: data holds list, and each ListBean holds one suggested
 * user's id and the text and image used to present them.
 */
package com.dalrevia.zhijiabest.business.bmain.bean.response;

import java.util.List;

/**
 * Reply of GET recommend/list: the users suggested for following after the profile is filled in.
 */
public class RecommendFollowBean {

    /**
     * If the reply has no data object, getData returns null; list inside it can be null in the
     * same way.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A number, not text; passing it to String.valueOf gives the digits for a text request
             * part.
             */
            private int user_id;
            private String avatar;
            private String nickname;
            private String desc;

            public int getUser_id() {
                return user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
