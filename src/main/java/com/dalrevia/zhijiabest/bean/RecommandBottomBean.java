/*
 * Holds one page of recommended posts as getter-only holders. Data holds a list whose entries
 * carry the post's id and type, its cover or url, image size, tag list, author fields, place,
 * time, counters and two flags for the viewing user. No class assigns the fields, so an entry read
 * before filling has null strings and lists and zero numbers.
 */
package com.dalrevia.zhijiabest.bean;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

/**
 * Reply of GET home/bottom_list: one page of the posts under the home recommendations, each with
 * its author, cover (or video), tags and the user's like and follow state.
 */
public class RecommandBottomBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int forum_type;
        private String title;
        private String cover;
        /**
         * Both are 0 when the reply omits them, so code taking height/width as a ratio, e.g.
         * 600/400 = 1.5, must guard a zero width.
         */
        private int img_width;
        private int img_height;
        private String url;
        private List<MarkBean> mark;
        private int user_id;
        private String user_avatar;
        private int certify;
        private String nickname;
        private String location;
        /**
         * An int, so turning it into milliseconds needs a long multiply (ctime * 1000L); ctime *
         * 1000 in int overflows once ctime exceeds 2147483.
         */
        private int ctime;
        private int count_like;
        private int count_comment;
        /**
         * Flags are ints, not booleans, so they are compared against a value rather than tested
         * directly.
         */
        private int is_like;
        private int is_follow;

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

        public String getUrl() {
            return url;
        }

        public List<MarkBean> getMark() {
            return mark;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getCertify() {
            return certify;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLocation() {
            return location;
        }

        public int getCtime() {
            return ctime;
        }

        public int getCount_like() {
            return count_like;
        }

        public int getCount_comment() {
            return count_comment;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getIs_follow() {
            return is_follow;
        }
    }
}
