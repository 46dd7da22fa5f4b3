/*
 * Contract for a topic collect request keyed by topic id, type and comId, answering with a
 * TopicCollectBean or a message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.TopicCollectBean;

public interface IModelTopicCollect {

    void getTopicCollect(String token, int topicId, int type, int comId, CallBack callBack);

    public interface CallBack {
        void success(TopicCollectBean bean);
        void error(String msg);
    }
}
