package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterTopic {

    /**
     * Loads the given page of the topic with this id.
     */
    void getTopic(int topicId, int page);
}
