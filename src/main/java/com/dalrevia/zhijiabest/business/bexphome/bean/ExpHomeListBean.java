/*
 * Holds one page of the experience-home list. The fields have no setters, so only reflection, such
 * as a JSON parser, fills them, and a list read before that is null. Each entry names its owner by
 * user_id, nickname, avatar and certify, and gives the home's cover, address, distance and its
 * style, layout and size as display text.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import java.util.List;

/**
 * A page of experience homes; distance is in metres, is_void tells that nothing matched.
 */
public class ExpHomeListBean {
    /**
     * Left false when the reply omits the key, because a Java boolean field defaults to false.
     */
    private boolean is_void;
    private List<HomeListBean> home_list;

    public boolean isIs_void() {
        return is_void;
    }

    public List<HomeListBean> getHome_list() {
        return home_list;
    }

    public static class HomeListBean {
        private int id;
        private int user_id;
        private String nickname;
        private String user_avatar;
        private int certify;
        private String home_cover;
        private String address;
        private String style;
        private String layout;
        private String size;
        /**
         * Kept as a String like size and layout, so the count is shown as the server writes it.
         */
        private String count_reserve;
        private double distance;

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

        public String getHome_cover() {
            return home_cover;
        }

        public String getAddress() {
            return address;
        }

        public String getStyle() {
            return style;
        }

        public String getLayout() {
            return layout;
        }

        public String getSize() {
            return size;
        }

        public String getCount_reserve() {
            return count_reserve;
        }

        public double getDistance() {
            return distance;
        }
    }
}
