/*
 * Topic list callbacks: a TopicGatherBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.TopicGatherBean;

public interface IVTopicList {
    void getTopicList(TopicGatherBean mTopicGatherBean);
    void getTopicError(String s);
}
