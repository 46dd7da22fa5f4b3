package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

/**
 * Success delivers CommentListBean; failure delivers only a message string.
 */
public interface IVPostComment {
    void postComment(CommentListBean mPostCommentBean);
    void postCommentError(String s);
}
