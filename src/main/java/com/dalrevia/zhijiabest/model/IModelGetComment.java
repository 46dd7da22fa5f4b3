/*
 * Contract for fetching the comments for an item id and type, with no page argument, reporting a
 * CommentListBean or an error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

public interface IModelGetComment {

    void getComments(double version,int id, int type, String token, GetCommentCallBack callBack);

    interface GetCommentCallBack {
        void success(CommentListBean data);

        void error(String msg);
    }
}
