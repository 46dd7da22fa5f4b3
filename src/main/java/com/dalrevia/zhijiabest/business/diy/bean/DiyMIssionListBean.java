/*
 * Lists the design missions, each with its names, area, image and its own playable flag;
 * can_play_index points into that same list.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The design missions and the index of the first one that may be played.
 */
public class DiyMIssionListBean {
    /**
     * A zero-based position in list, taken as sent; the bean does not check it against the list's
     * size.
     */
    private int can_play_index;
    private List<ListBean> list;

    public int getCan_play_index() {
        return can_play_index;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The mission id is a string here, while other beans of this package use int ids.
         */
        private String mission_id;
        private String mission_name;
        private String name;
        private String area;
        private String image;
        private boolean can_play;

        public String getMission_id() {
            return mission_id;
        }

        public String getMission_name() {
            return mission_name;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getImage() {
            return image;
        }

        public boolean isCan_play() {
            return can_play;
        }
    }
}
