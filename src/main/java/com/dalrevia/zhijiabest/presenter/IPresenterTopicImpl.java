/*
 * Loads one topic by id through the model and gives the view a PostDetailBean on success or the
 * error text on failure. View and model are fixed at construction.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.model.IModelTopic;
import com.dalrevia.zhijiabest.model.IModelTopicImpl;
import com.dalrevia.zhijiabest.view.IViewTopic;

public class IPresenterTopicImpl implements IPresenterTopic {

    private IViewTopic viewTopic;
    private IModelTopic modelTopic;

    public IPresenterTopicImpl(IViewTopic viewTopic) {
        this.viewTopic = viewTopic;
        this.modelTopic = new IModelTopicImpl();
    }

    @Override
    public void getTopic(String token, int id) {
        // The topic result arrives as a PostDetailBean, so the view renders a topic with the same
        // bean type it uses for post details.
        modelTopic.getTopic(token, id, new IModelTopic.CallBack() {
            @Override
            public void success(PostDetailBean bean) {
                viewTopic.getTopic(bean);
            }

            @Override
            public void error(String error) {
                viewTopic.getTopicError(error);
            }
        });
    }
}
