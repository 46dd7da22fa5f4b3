/*
 * Holds one page of topic search results as getter-only holders: a list under data, each entry
 * with an int id, a name and a cover.
 */
package com.dalrevia.zhijiabest.business.bcore.bean.response;

import java.util.List;

/**
 * A page of topics found by a search.
 */
public class SearchTopicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String cover;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
