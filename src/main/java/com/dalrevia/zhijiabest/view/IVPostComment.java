package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.PostCommentBean;

/**
 * Success delivers PostCommentBean; failure delivers only a message string.
 */
public interface IVPostComment {
    void postComment(PostCommentBean mPostCommentBean);
    void postCommentError(String s);
}
