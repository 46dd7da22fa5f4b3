/*
 * Holds a titled list of SceneItem entries, each with name, en_name, icon and link_url Strings
 * plus two long times.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import java.util.List;

/**
 * The two-column scene block of the home feed.
 */
public class HomeSceneBean {
    private String title;
    /**
     * May be null. With two columns, an odd count leaves the last row with one cell; for example,
     * 5 items fill rows of 2, 2 and 1.
     */
    private List<SceneItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SceneItem> getList() {
        return list;
    }

    public void setList(List<SceneItem> list) {
        this.list = list;
    }

    public static class SceneItem {
        private String name;
        private String en_name;
        private String icon;
        private String link_url;
        /**
         * create_time and update_time are longs with setters only, so they are stored but cannot
         * be read back through this class.
         */
        private long create_time;
        private long update_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
