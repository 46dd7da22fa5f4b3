/*
 * Holds a header (an InfoBean with one title) and a list of ListBean entries with title, subtitle,
 * desc, cover and url.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import java.util.List;

/**
 * The three-picture block of the home feed.
 */
public class HomeInsBean {
    private InfoBean info;
    /**
     * May be null, or hold a count other than three, so code reading it by fixed index should
     * check its size first.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class InfoBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ListBean {
        private String title;
        private String subtitle;
        private String desc;
        private String cover;
        /**
         * All ListBean fields are Strings that stay null when not set.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * desc can be set but has no getter here, so the value is not readable through this class.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
