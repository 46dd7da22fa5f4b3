/*
 * Holds a topic reply as getter-only holders. Data carries the topic's own strings and a list of
 * post entries, each with a cover, its size, a title, author fields and a like count.
 * TopicGatherBean extends this class without adding members, so both share these holders and any
 * field added here appears in both.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET label_info: a topic (cover, name, description, who started it) and one page of its
 * posts.
 */
public class TopicCollectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cover;
        private String topic_name;
        private String desc;
        private String presenter_avatar;
        private String presenter_name;
        /**
         * Null when the reply has no such field, so a caller showing the page must check before
         * iterating.
         */
        private List<ForumListBean> forum_list;

        public String getCover() {
            return cover;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getPresenter_avatar() {
            return presenter_avatar;
        }

        public String getPresenter_name() {
            return presenter_name;
        }

        public List<ForumListBean> getForum_list() {
            return forum_list;
        }

        public static class ForumListBean {

            private String cover;
            /**
             * Both are 0 when absent; guard a zero width before dividing for a height ratio.
             */
            private int img_width;
            private int img_height;
            private String title;
            private String user_avatar;
            private String nickname;
            private int count_like;

            public String getCover() {
                return cover;
            }

            public int getImg_width() {
                return img_width;
            }

            public int getImg_height() {
                return img_height;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getCount_like() {
                return count_like;
            }
        }
    }
}
