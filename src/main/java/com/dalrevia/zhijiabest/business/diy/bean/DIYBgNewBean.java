package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The backgrounds a mission room may use and the user's coins to unlock them.
 */
public class DIYBgNewBean {
    private int coin;
    private List<ListBean> list;

    public int getCoin() {
        return coin;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A background; also posted through EventBus when picked.
     */
    public static class ListBean {
        private String id;
        private String style;
        private String img_url;
        private int coin_needed;
        private boolean is_unlocked;

        public String getId() {
            return id;
        }

        public String getStyle() {
            return style;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getCoin_needed() {
            return coin_needed;
        }

        public boolean isIs_unlocked() {
            return is_unlocked;
        }
    }
}
