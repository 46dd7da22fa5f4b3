/*
 * Callbacks that report the result of cancelling a follow: cancleFollow gets the BaseResponse,
 * cancleFollowError a failure message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IViewCancleFollow {
	/**
	 * 取消用户关注
	 *
	 * @param bean
	 */
	void cancleFollow(BaseResponse bean);

	void cancleFollowError(String message);

}
