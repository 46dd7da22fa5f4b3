package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterTopic {

    /**
     * Loads the topic with this id and type.
     */
    void getTopic(int id, int type);
}
