/*
 * Holds one review's detail: a CommentBean with the author's nickname, photo, certify flag, text,
 * a long time, a float star rating, image URLs and a list of Reply items. It also holds the
 * GoodsBean products the review refers to. Everything is read-only and is filled from outside.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import com.dalrevia.zhijiabest.business.breuse.bean.response.Reply;

import java.util.List;

public class EvaluateDetailBean {
    private CommentBean comment;
    private List<GoodsBean> goods;

    public CommentBean getComment() {
        return comment;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class CommentBean {
        private String nickname;
        private String photo;
        private int certify;
        private String content;
        private long ctime;
        /**
         * star is a float, so half values such as 4.5 are kept as given.
         */
        private float star;
        private List<String> image;
        /**
         * Reply comes from another package; this bean only keeps the list it was given and returns
         * it by reference.
         */
        private List<Reply> replyList;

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

        public float getStar() {
            return star;
        }

        public List<String> getImage() {
            return image;
        }

        public List<Reply> getReplyList() {
            return replyList;
        }
    }

    public static class GoodsBean {
        private int id;
        private String name;
        private String img;
        private int price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getPrice() {
            return price;
        }
    }
}
