/*
 * Callbacks for loading a topic's details: success delivers a PostDetailBean, failure a message
 * string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;

public interface IViewTopic {
	/**
	 * 获取话题的详情信息
	 *
	 * @param mTopicInfoBean
	 */
	void getTopic(PostDetailBean mTopicInfoBean);

	/**
	 * 获取话题详情失败
	 *
	 * @param message
	 */
	void getTopicError(String message);

}
