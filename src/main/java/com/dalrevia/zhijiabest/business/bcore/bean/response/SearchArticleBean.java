/*
 * Holds one page of article search results as getter-only holders: a list under data, each entry
 * with an int id, a title and a cover.
 */
package com.dalrevia.zhijiabest.business.bcore.bean.response;

import java.util.List;

/**
 * A page of articles found by a search.
 */
public class SearchArticleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
