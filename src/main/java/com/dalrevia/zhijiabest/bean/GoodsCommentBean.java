package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET goods_info_comment: a goods' comments, and apart from them those with pictures,
 * each as goods_info gives its comments with pictures.
 */
public class GoodsCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentsBean> comments;
        private List<ImagesCommentsBean> imagesComments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public List<ImagesCommentsBean> getImagesComments() {
            return imagesComments;
        }

        public static class CommentsBean extends GoodsInfoBean.DataBean.ImgCommentsBean {
        }

        public static class ImagesCommentsBean extends GoodsInfoBean.DataBean.ImgCommentsBean {
        }
    }
}
