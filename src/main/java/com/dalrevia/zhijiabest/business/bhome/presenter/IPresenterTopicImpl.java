/*
 * Loads one post's detail by id and type through IModelTopicImpl, using the model's own CallBack
 * type. The view and model are fixed at construction and no results are cached, so each getTopic
 * call makes a new request.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelTopic;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterTopic;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewTopic;
import com.dalrevia.zhijiabest.business.bhome.model.IModelTopicImpl;

public class IPresenterTopicImpl implements IPresenterTopic {
    private IViewTopic viewTopic;
    private IModelTopic modelTopic;

    public IPresenterTopicImpl(IViewTopic viewTopic) {
        this.viewTopic = viewTopic;
        modelTopic = new IModelTopicImpl();
    }

    /**
     * id and type go to the model unchanged. The PostDetailBean or the error message is
     * relayed to the view given at construction.
     */
    @Override
    public void getTopic(int id, int type) {
        // A new anonymous CallBack per call keeps the results of concurrent calls apart. Nothing
        // here inspects the bean before it reaches the view.
        modelTopic.getTopic(id, type, new IModelTopic.CallBack() {
            @Override
            public void success(PostDetailBean bean) {
                viewTopic.getTopic(bean);
            }

            @Override
            public void error(String msg) {
                viewTopic.getTopicError(msg);
            }
        });
    }
}
