/*
 * View callbacks for comment loading: one receives the page of comments, the other an error
 * message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

public interface IVCommentList {
    void getCommentList(CommentListBean data);

    void getCommentListError(String error);
}
