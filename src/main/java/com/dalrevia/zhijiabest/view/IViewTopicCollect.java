/*
 * Callbacks delivering a TopicCollectBean, or a message string through getTopicCollectError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.TopicCollectBean;

public interface IViewTopicCollect {
    void getTopicCollect(TopicCollectBean mTopicCollectBean);
    void getTopicCollectError(String s);
}
