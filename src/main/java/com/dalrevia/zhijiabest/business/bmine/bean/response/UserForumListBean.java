package com.dalrevia.zhijiabest.business.bmine.bean.response;

import java.util.List;

/**
 * A page of the user's posts; forum_type is 4 for a picture post, 6 for a video, 7 for a design.
 */
public class UserForumListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int forum_type;
        private String title;
        private String cover;
        private int img_width;
        private int img_height;

        public int getId() {
            return id;
        }

        public int getForum_type() {
            return forum_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_height() {
            return img_height;
        }
    }
}
