/*
 * Callbacks for adding a like: addLike receives an IntDataBean result, addLikeError a failure
 * message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;

public interface IViewLike {
	/**
	 * 添加点赞
	 *
	 * @param bean
	 */
	void addLike(IntDataBean bean);

	void addLikeError(String message);

}
