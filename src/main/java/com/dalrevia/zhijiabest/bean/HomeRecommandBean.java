/*
 * The data object gathers six section fields and the search placeholder. Each section has its own
 * row type and, unlike the String-version home reply, no type here extends another, so rows with
 * similar fields stay separate. Field names follow the reply's snake_case keys. Nothing in the
 * class writes a field, so a section the reply leaves out stays null, and an int reads 0.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home/recommend_list: the sections at the top of the home recommendations (banners,
 * labels, the timed sale, posts, topics, new goods) and the search box's placeholder.
 */
public class HomeRecommandBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String search_placeholder;
        private List<BannerListBean> banner_list;
        private List<LabelListBean> label_list;
        private TimerBean timer;
        private List<ForumListBean> forum_list;
        private List<TopicListBean> topic_list;
        private List<NewListBean> new_list;

        public String getSearch_placeholder() {
            return search_placeholder;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public TimerBean getTimer() {
            return timer;
        }

        public List<ForumListBean> getForum_list() {
            return forum_list;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public List<NewListBean> getNew_list() {
            return new_list;
        }

        /**
         * A banner: link_type says what url holds ("0" goods id, "1" page url, "2" article id, "3"
         * home id, "4" post id, "5" topic id).
         */
        public static class BannerListBean {

            private String cover;
            /**
             * A String, so it is compared as text: link_type "3" with url "42" means url is home
             * id 42, which has to be parsed to an int before use.
             */
            private String link_type;
            /**
             * Holds either an id or a page address, depending on link_type, so it is kept as a
             * String.
             */
            private String url;

            public String getCover() {
                return cover;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class LabelListBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The timed sale: state 0 when it has ended, end_dt in seconds, prices in cents.
         */
        public static class TimerBean {

            private int state;
            /**
             * Seconds in an int; time left is end_dt minus the current time in seconds, for
             * example 1600003600 - 1600000000 = 3600 s, one hour.
             */
            private int end_dt;
            private List<SkusBean> skus;

            public int getState() {
                return state;
            }

            public int getEnd_dt() {
                return end_dt;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public static class SkusBean {

                private int id;
                private String name;
                /**
                 * The brand comes as plain text on the row, not as a brand object with an id or
                 * logo.
                 */
                private String brand_name;
                private String cover;
                /**
                 * Both prices are cents, so 5900 against 9900 shows 59.00 against 99.00.
                 */
                private int price_timer;
                private int price_original;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getCover() {
                    return cover;
                }

                public int getPrice_timer() {
                    return price_timer;
                }

                public int getPrice_original() {
                    return price_original;
                }
            }
        }

        public static class ForumListBean {

            private int id;
            private String title;
            private String cover;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }
        }

        public static class TopicListBean {

            private int id;
            private String name;
            private int count;
            /**
             * user_id is a String here, while the row's own id is an int.
             */
            private String user_id;
            private String nickname;
            private String user_avatar;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }
        }

        public static class NewListBean {

            private int id;
            private String name;
            private String brand_name;
            private String cover;
            /**
             * A single price in cents, unlike the timed-sale rows that carry two; 12900 shows as
             * 129.00.
             */
            private int price_sale;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice_sale() {
                return price_sale;
            }
        }
    }
}
