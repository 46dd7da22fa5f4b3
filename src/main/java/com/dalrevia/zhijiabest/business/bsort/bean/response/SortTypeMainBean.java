package com.dalrevia.zhijiabest.business.bsort.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The main categories of the sort screen (GET type_main), each with its sub-categories; a category
 * goes to its page as a Serializable argument.
 */
public class SortTypeMainBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String type;
        private String cover;
        private List<ChildrenBean> children;

        public String getType() {
            return type;
        }

        public String getCover() {
            return cover;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean implements Serializable {

            private int id;
            private String type;
            private String pic;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
