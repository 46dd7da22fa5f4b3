/*
 * View callbacks for deletion: the raw BaseResponse on success, or else an error string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IVDeletePost {
    void deletePost(BaseResponse baseResponse);

    void deletePostError(String error);
}
