/*
 * View-side comment result: a CommentBackBean on success, or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentBackBean;

public interface IVAddComment {

    void addComment(CommentBackBean bean);

    void addCommentError(String s);
}
