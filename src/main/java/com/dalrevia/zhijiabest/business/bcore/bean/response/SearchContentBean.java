package com.dalrevia.zhijiabest.business.bcore.bean.response;

/**
 * Content found by a search; type is 1 for an article, 2 an idea, 3 a video, 4 a design.
 */
public class SearchContentBean {
    public static class DataBean {
        private int type;
        private String title;
        private String cover;
        private int count_like;
        private String url;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getCount_like() {
            return count_like;
        }

        public String getUrl() {
            return url;
        }
    }
}
