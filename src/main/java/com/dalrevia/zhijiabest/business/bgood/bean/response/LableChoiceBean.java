/*
 * Holds data as a list of lists of DataBean items, each with tagId, tagType and title; the outer
 * list groups inner lists, and either level is null when never assigned.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class LableChoiceBean {
    private List<List<DataBean>> data;

    public List<List<DataBean>> getData() {
        return data;
    }

    public static class DataBean {
        private int tagId;
        private int tagType;
        private String title;

        public int getTagId() {
            return tagId;
        }

        public int getTagType() {
            return tagType;
        }

        public String getTitle() {
            return title;
        }
    }
}
