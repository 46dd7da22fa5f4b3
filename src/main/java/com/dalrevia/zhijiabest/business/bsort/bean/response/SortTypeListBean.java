package com.dalrevia.zhijiabest.business.bsort.bean.response;

import java.util.List;

/**
 * The category list of the sort screen (GET type_list).
 */
public class SortTypeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
