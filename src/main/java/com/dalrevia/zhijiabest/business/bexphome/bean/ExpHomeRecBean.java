/*
 * Carries the Exp tab's header as a read-only reply: two cover image strings and a list of
 * recommended homes. Each home has an id, a title, a subtitle, the owner's nickname, an address, a
 * cover and a reason text. Nothing here sets the fields, so they are filled by reflection when the
 * reply is parsed.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import java.util.List;

/**
 * The Exp tab's header: the covers of its two entries and the homes recommended to the user.
 */
public class ExpHomeRecBean {
    private String about_home_cover;
    private String my_home_cover;
    /**
     * Null, not empty, when the reply has no recommend_list key.
     */
    private List<RecommendListBean> recommend_list;

    public String getAbout_home_cover() {
        return about_home_cover;
    }

    public String getMy_home_cover() {
        return my_home_cover;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public static class RecommendListBean {
        /**
         * Defaults to 0 when the reply omits it, so 0 does not tell a missing id apart from a real
         * one.
         */
        private int id;
        private String recommend_title;
        private String subtitle;
        private String nickname;
        private String address;
        private String cover;
        private String reason;

        public int getId() {
            return id;
        }

        public String getRecommend_title() {
            return recommend_title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddress() {
            return address;
        }

        public String getCover() {
            return cover;
        }

        public String getReason() {
            return reason;
        }
    }
}
