/*
 * Callbacks that report the result of adding a follow: addFollow gets the BaseResponse,
 * addFollowError a failure message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IViewFollow {
	/**
	 * 添加用户关注
	 *
	 * @param bean
	 */
	void addFollow(BaseResponse bean);

	void addFollowError(String message);

}
