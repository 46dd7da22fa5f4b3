/*
 * View callbacks for adding a comment: an ObjectCodeBean on success, a message on failure.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

public interface IVAddComment {
    void addComment(ObjectCodeBean objectCodeBean);
    void addCommentError(String msg);
}
