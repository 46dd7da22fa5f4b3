/*
 * Comment list callbacks: a CommentListBean on success, a message string through getConnentsError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

public interface IViewGetComment {
    void getComments(CommentListBean mGetCommentBean);
    void getConnentsError(String s);
}
