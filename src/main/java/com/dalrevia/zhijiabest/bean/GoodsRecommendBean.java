/*
 * The data object nests three independent lists, each with its own row type. These rows name their
 * fields name and cover rather than the pname and pic of GoodsInfoBean, so they are separate types
 * and not shared with it. All fields are read only through getters and nothing sets a default, so
 * a list the reply leaves out stays null.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET goods_info_recommend: for one sku, the goods that go with it (matchData, prices in
 * cents), the experience homes that show it and the articles about it.
 */
public class GoodsRecommendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MatchDataBean> matchData;
        private List<HomeBean> home;
        private List<ArticleDataBean> articleData;

        public List<MatchDataBean> getMatchData() {
            return matchData;
        }

        public List<HomeBean> getHome() {
            return home;
        }

        public List<ArticleDataBean> getArticleData() {
            return articleData;
        }

        public static class MatchDataBean {

            private int id;
            private String name;
            private String cover;
            /**
             * An int in cents, so 990 shows as 9.90.
             */
            private int price;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice() {
                return price;
            }
        }

        /**
         * A nested type of its own, apart from the top-level HomeBean and
         * GoodsInfoBean.DataBean.HomeBean; beside id and cover it adds a title, an address and
         * three counts.
         */
        public static class HomeBean {

            private int id;
            private String title;
            private String cover;
            private String address;
            /**
             * The three counts are plain ints and read 0 when the reply leaves them out.
             */
            private int count_like;
            private int count_comment;
            private int count_share;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getAddress() {
                return address;
            }

            public int getCount_like() {
                return count_like;
            }

            public int getCount_comment() {
                return count_comment;
            }

            public int getCount_share() {
                return count_share;
            }
        }

        /**
         * An article row holds only what a card needs: the id to open it, a title and a cover.
         */
        public static class ArticleDataBean {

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
    }
}
