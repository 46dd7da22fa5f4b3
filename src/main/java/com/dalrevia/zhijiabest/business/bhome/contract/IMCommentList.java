/*
 * Model side of comment-list loading: fetches one page for an item id and type, reporting through
 * MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCommentList {
    void getCommentList(int id, int type, int page, MyCallBack<CommentListBean> callBack);
}
