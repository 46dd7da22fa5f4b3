/*
 * Contract for loading one topic's detail by id, answering with a PostDetailBean or a message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.PostDetailBean;

public interface IModelTopic {

    void getTopic(String token, int topicId, CallBack callBack);

    public interface CallBack {
        void success(PostDetailBean bean);
        void error(String msg);
    }

}
