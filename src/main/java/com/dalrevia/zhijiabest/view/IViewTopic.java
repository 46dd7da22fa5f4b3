/*
 * Callbacks delivering a PostDetailBean, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.PostDetailBean;

public interface IViewTopic {
    void getTopic(PostDetailBean mPostDetailBean);
    void getTopicError(String s);
}
