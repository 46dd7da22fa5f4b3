/*
 * Holds one reply of goods reviews: the total count, the positive rate and a list of Comment
 * entries. Each Comment in turn nests Spec and Reply lists. The classes have only getters and
 * nothing in them sets the fields, so any list stays null if it was never filled.
 */
package com.dalrevia.zhijiabest.business.breuse.bean.response;

import java.util.List;

/**
 * A page of a goods' reviews with their count and the share of good ones; ctime is in seconds.
 */
public class MultiCommentResponse {
    /**
     * Counts all the reviews, while commentList holds one page of them, so the two can differ.
     */
    private int count;
    /**
     * Kept as a String. Nothing here parses it into a number.
     */
    private String positiveRate;
    private List<Comment> commentList;

    public int getCount() {
        return count;
    }

    public String getPositiveRate() {
        return positiveRate;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * A review: its stars, pictures, the bought goods' specs and the replies to it.
     */
    public static class Comment {
        private int uid;
        private String nickname;
        private String photo;
        private int type;
        /**
         * A float, so a fractional rating such as 4.5 can be held.
         */
        private float star;
        private String content;
        /**
         * Seconds, so multiply by 1000 before passing it to millisecond APIs such as
         * java.util.Date.
         */
        private long ctime;
        private List<String> image;
        private List<Spec> specs;
        /**
         * Entries are the top-level Reply class of this package, not a nested type.
         */
        private List<Reply> replyList;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getType() {
            return type;
        }

        public float getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public List<String> getImage() {
            return image;
        }

        public List<Spec> getSpecs() {
            return specs;
        }

        public List<Reply> getReplyList() {
            return replyList;
        }
    }

    /**
     * One name and value pair of the bought goods' specs. For example, name "color" with value
     * "white".
     */
    public static class Spec {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
