/*
 * Model call that loads a topic by id and type and reports a PostDetailBean or an error string
 * through its nested callback.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;

public interface IModelTopic {
    /**
     * Loads a topic, delivered as a PostDetailBean.
     */
    void getTopic(int id, int type, CallBack callBack);

    interface CallBack {
        void success(PostDetailBean postDetailBean);

        void error(String error);
    }
}
