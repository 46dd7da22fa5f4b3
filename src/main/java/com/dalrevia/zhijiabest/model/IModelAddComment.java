/*
 * Contract for adding a comment with an item id, type and parent id, with its own CallBack that
 * reports a CommentBackBean or an error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.CommentBackBean;

public interface IModelAddComment {
    interface CallBack {
        void success(CommentBackBean addCommentBackBean);

        void error(String error);
    }

    void addComment(String token, int id, int type, int parentId, String content, String name, int uid, CallBack callBack);
}
