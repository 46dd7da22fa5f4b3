/*
 * Fetches a topic list through an IMTopicListImpl model and relays the outcome to the IVTopicList
 * view. A TopicGatherBean goes to getTopicList, and a message goes to getTopicError. The
 * constructor sets both the view and the model.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.TopicGatherBean;
import com.dalrevia.zhijiabest.model.IMTopicList;
import com.dalrevia.zhijiabest.model.IMTopicListImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVTopicList;

public class IPTopicListImpl implements IPTopicList {
    private IVTopicList ivTopicList;
    private IMTopicList imTopicList;

    public IPTopicListImpl(IVTopicList ivTopicList) {
        this.ivTopicList = ivTopicList;
        imTopicList=new IMTopicListImpl();
    }
    @Override
    public void getTopicList(String token, int id, int newest, int sumId) {
        // The three int arguments id, newest and sumId keep their order, and swapping them would
        // still compile.
        imTopicList.getTopicList(token, id, newest, sumId, new MyCallBack<TopicGatherBean>() {
            @Override
            public void success(TopicGatherBean topicGatherBean) {
                ivTopicList.getTopicList(topicGatherBean);
            }

            @Override
            public void error(String msg) {
                ivTopicList.getTopicError(msg);
            }
        });
    }
}
