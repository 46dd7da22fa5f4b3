package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.GetCommentBean;

/**
 * Comments result; the error method is spelled getConnentsError.
 */
public interface IViewGetComment {
    void getComments(GetCommentBean mGetCommentBean);
    void getConnentsError(String s);
}
