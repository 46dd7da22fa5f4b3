/*
 * Callbacks through which a post-image upload reports back to its view: postImage gets the parsed
 * ImageUploadBean, postImageError a failure message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;

public interface IVPostImage {
	/**
	 * 发布帖子上传图片
	 *
	 * @param bean
	 */
	void postImage(ImageUploadBean bean);

	void postImageError(String message);
}
