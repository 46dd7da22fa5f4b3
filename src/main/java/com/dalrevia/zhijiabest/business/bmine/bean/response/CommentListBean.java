/*
 * Three levels: the reply, its data holding the total count and one page of entries, and each
 * entry's comment. Every getter returns its field unchanged, so a missing level shows up as null.
 */
package com.dalrevia.zhijiabest.business.bmine.bean.response;

import java.util.List;

/**
 * A page of the comments on a post, design or home, with their total count; ctime is in seconds.
 * r_uid and r_nickname name the user a reply answers.
 */
public class CommentListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total across all pages, not list.size(): for example, a count of 45 with 20 entries in
         * list means 25 more comments are on other pages.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int uid;
            private String nickname;
            private String photo;
            private int certify;
            private String content;
            /**
             * Seconds; multiply by 1000 for millisecond time APIs.
             */
            private long ctime;
            /**
             * For a comment that answers no one, r_uid reads 0 (the int default) and r_nickname
             * reads null when the reply leaves them out.
             */
            private int r_uid;
            private String r_nickname;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public int getCertify() {
                return certify;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public int getR_uid() {
                return r_uid;
            }

            public String getR_nickname() {
                return r_nickname;
            }
        }
    }
}
