/*
 * Holds one page of the follow feed as nested read-only beans: the reply's data object splits into
 * forum_list, the posts, and maybe_like, the suggested users. No class here has setters, so values
 * come only from deserialization. The list fields are null when the reply omits them. Each
 * ForumListBean carries author fields, post content and counters in one flat object.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

/**
 * Reply of GET home/follow_list: one page of the posts of the users one follows (forum_list;
 * forum_type 2 a find, 4 an image post, 6 a video post; msg_type 1 when a followed user's action
 * brought it) and the users one may like (maybe_like).
 */
public class HomeFollowBean {

    /**
     * Null when the reply has no data object, so callers check it before reading the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list may be null when absent, or empty.
         */
        private List<ForumListBean> forum_list;
        private List<MaybeLikeBean> maybe_like;

        public List<ForumListBean> getForum_list() {
            return forum_list;
        }

        public List<MaybeLikeBean> getMaybe_like() {
            return maybe_like;
        }

        public static class ForumListBean {

            /**
             * Author fields (user_id, nickname, user_avatar, certify) sit beside the post fields
             * in the same flat object.
             */
            private int id;
            private int user_id;
            private String nickname;
            private String user_avatar;
            private int certify;
            private int forum_type;
            private int msg_type;
            private String follow_nickname;
            private int follow_uid;
            private String title;
            private String cover;
            private String url;
            /**
             * Image size is held as two ints that both stay 0 when absent, so code that derives a
             * ratio such as img_height / img_width must guard against a zero width.
             */
            private int img_width;
            private int img_height;
            private int count_img;
            /**
             * mark may be null when absent; MarkBean is shared with the goods package.
             */
            private List<MarkBean> mark;
            private String location;
            /**
             * ctime is kept as a long, so large time values do not overflow an int.
             */
            private long ctime;
            private int count_like;
            private int count_comment;
            /**
             * islike and is_follow are int flags, not booleans, so callers compare them with
             * numbers such as 1.
             */
            private int islike;
            private int is_follow;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getCertify() {
                return certify;
            }

            public int getForum_type() {
                return forum_type;
            }

            public int getMsg_type() {
                return msg_type;
            }

            public String getFollow_nickname() {
                return follow_nickname;
            }

            public int getFollow_uid() {
                return follow_uid;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getUrl() {
                return url;
            }

            public int getImg_width() {
                return img_width;
            }

            public int getImg_height() {
                return img_height;
            }

            public int getCount_img() {
                return count_img;
            }

            public List<MarkBean> getMark() {
                return mark;
            }

            public String getLocation() {
                return location;
            }

            public long getCtime() {
                return ctime;
            }

            public int getCount_like() {
                return count_like;
            }

            public int getCount_comment() {
                return count_comment;
            }

            public int getIslike() {
                return islike;
            }

            public int getIs_follow() {
                return is_follow;
            }
        }

        /**
         * A suggested user: id, display fields, and is_follow, an int flag like the one in
         * ForumListBean.
         */
        public static class MaybeLikeBean {

            private int id;
            private String nickname;
            private String user_avatar;
            private int certify;
            /**
             * desc is a String and may be null when absent.
             */
            private String desc;
            private int is_follow;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getCertify() {
                return certify;
            }

            public String getDesc() {
                return desc;
            }

            public int getIs_follow() {
                return is_follow;
            }
        }
    }
}
