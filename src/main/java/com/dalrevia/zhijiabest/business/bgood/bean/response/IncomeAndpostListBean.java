/*
 * Wraps a list of entries, each with a title, an int credit_num and a long create_time; nothing
 * has a setter, so values come only from deserialization and are read back through the getters.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class IncomeAndpostListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private int credit_num;
        private long create_time;

        public String getTitle() {
            return title;
        }

        public int getCredit_num() {
            return credit_num;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
