/*
 * Holds one page of find rows as a list under data, each with an id, title, photo link and
 * created_time; nothing in the class writes a field, so an unfilled list reads null.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET find_list: one page of the find (article) list.
 */
public class FindListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String photo;
        private String created_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * The time is kept as the server's text, with no parsing or time zone applied.
         */
        public String getCreated_time() {
            return created_time;
        }
    }
}
