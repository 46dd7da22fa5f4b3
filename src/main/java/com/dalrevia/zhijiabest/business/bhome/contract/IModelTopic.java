package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;

public interface IModelTopic {
    /**
     * Loads one page of a topic, delivered as a PostDetailBean.
     */
    void getTopic(int topicId, int page, CallBack callBack);

    interface CallBack {
        void success(PostDetailBean postDetailBean);

        void error(String error);
    }
}
