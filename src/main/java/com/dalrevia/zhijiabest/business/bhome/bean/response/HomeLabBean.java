/*
 * Holds a titled list of Lab entries, each with a title, subtitle, img and url, and a size given
 * through hight and width.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import java.util.List;

/**
 * The text-and-picture block of the home feed.
 */
public class HomeLabBean {
    private String title;
    /**
     * May be null when never set, so callers check it before iterating.
     */
    private List<Lab> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Lab> getList() {
        return list;
    }

    public void setList(List<Lab> list) {
        this.list = list;
    }

    public static class Lab {
        private String title;
        private String subtitle;
        private String img;
        private String url;
        /**
         * hight and width have setters only, so the size is stored but cannot be read back through
         * this class.
         */
        private int hight;
        /**
         * Both sizes are ints and default to 0.
         */
        private int width;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setHight(int hight) {
            this.hight = hight;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
