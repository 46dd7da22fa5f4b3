/*
 * Callbacks for loading discovery information: getFindInfo receives a FindInfoBean on success,
 * getFindInfoError a message on failure.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;

public interface IViewFindInfo {
	/**
	 * 获取发现信息
	 *
	 * @param bean
	 */
	void getFindInfo(FindInfoBean bean);

	void getFindInfoError(String message);

}
