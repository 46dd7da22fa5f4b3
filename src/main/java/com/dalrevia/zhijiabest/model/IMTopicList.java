/*
 * Contract for fetching one page of a topic list for an id and type, answered with a
 * TopicGatherBean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.TopicGatherBean;

public interface IMTopicList {
    void getTopicList(String token, int id, int type, int page, MyCallBack<TopicGatherBean> callBack);
}
