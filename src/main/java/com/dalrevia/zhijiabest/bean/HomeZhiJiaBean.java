/*
 * Holds the decoded experience-home reply as a tree of getter-only holders. One top-level data
 * object carries a cover string, a count and two lists: one of homes with host and counter fields,
 * and one of short id, cover and title items. No class here assigns the fields, so a holder read
 * before the reply is filled yields null references and zero ints. Callers walk data and then the
 * lists, and each list can be null as well as empty.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home_experience: the experience-home page for a city, with the join card's cover
 * and home count, one page of homes (position is longitude, latitude) and the articles about homes.
 */
public class HomeZhiJiaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String about_home_cover;
        /**
         * Kept apart from home_list, so it need not equal that list's size.
         */
        private int home_count;
        private List<HomeListBean> home_list;
        private List<ToHomeBean> to_home;

        public String getAbout_home_cover() {
            return about_home_cover;
        }

        public int getHome_count() {
            return home_count;
        }

        public List<HomeListBean> getHome_list() {
            return home_list;
        }

        public List<ToHomeBean> getTo_home() {
            return to_home;
        }

        public static class HomeListBean {

            private int id;
            private int user_id;
            private String user_avatar;
            private int certify;
            private String nickname;
            private int count_look;
            private int count_reserve;
            private String home_cover;
            private String title;
            private String address;
            /**
             * A list rather than two fields, and nothing here enforces two entries, so code
             * reading it should check its size before taking index 0 and index 1.
             */
            private List<Double> position;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getCertify() {
                return certify;
            }

            public String getNickname() {
                return nickname;
            }

            public int getCount_look() {
                return count_look;
            }

            public int getCount_reserve() {
                return count_reserve;
            }

            public String getHome_cover() {
                return home_cover;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public List<Double> getPosition() {
                return position;
            }
        }

        public static class ToHomeBean {

            private int id;
            private String cover;
            private String title;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
