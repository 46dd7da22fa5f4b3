/*
 * Comment add callbacks: a CommentBackBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.CommentBackBean;

public interface IVAddComment {
    void addComment(CommentBackBean mCommentBackBean);
    void addCommentError(String s);
}
