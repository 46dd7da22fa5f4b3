package com.dalrevia.zhijiabest.business.bhome.bean.response;

import java.util.List;

/**
 * Reply of GET forum/label_choice searched by keyword: the matching tags (tagType 1 goods, 2 brand,
 * else a topic used by count people).
 */
public class SelectLableBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tagId;
        private int tagType;
        private String title;
        private int count;

        public int getTagId() {
            return tagId;
        }

        public int getTagType() {
            return tagType;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }
    }
}
