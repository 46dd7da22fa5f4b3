/*
 * Fetches a page of a topic's items, by id, type and page, through the model and passes the
 * TopicCollectBean to the view. Failures go to a separate view error method.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.TopicCollectBean;
import com.dalrevia.zhijiabest.model.IModelTopicCollect;
import com.dalrevia.zhijiabest.model.IModelTopicCollectImpl;
import com.dalrevia.zhijiabest.view.IViewTopicCollect;

public class IPresenterTopicCollectImpl implements IPresenterTopicCollect {

    private IViewTopicCollect viewTopicCollect;
    private IModelTopicCollect modelTopicCollect;

    public IPresenterTopicCollectImpl(IViewTopicCollect viewTopicCollect) {
        this.viewTopicCollect = viewTopicCollect;
        this.modelTopicCollect = new IModelTopicCollectImpl();
    }

    @Override
    public void getTopicCollect(String token, int id, int type, int page) {
        // The id, type and page values are forwarded without checks, so paging state is kept by
        // the caller.
        modelTopicCollect.getTopicCollect(token, id, type, page, new IModelTopicCollect.CallBack() {
            @Override
            public void success(TopicCollectBean bean) {
                viewTopicCollect.getTopicCollect(bean);
            }

            @Override
            public void error(String error) {
                viewTopicCollect.getTopicCollectError(error);
            }
        });
    }
}
