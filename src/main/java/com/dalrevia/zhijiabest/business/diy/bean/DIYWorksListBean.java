package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * A page of the user's mission designs with their count; create_time is in seconds.
 */
public class DIYWorksListBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String image;
        private long create_time;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
