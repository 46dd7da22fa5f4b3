/*
 * Contract for requesting one page of comments for an item id and type, answered with a
 * CommentListBean or an error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

public interface IMPostComment {
    void postComment(String token, int id, int page, int type, MyCallBack<CommentListBean> callBack);
}
