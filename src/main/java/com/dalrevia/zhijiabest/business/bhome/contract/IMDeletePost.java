/*
 * Model call that deletes a post by id and type, delivering the untyped BaseResponse through
 * MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IMDeletePost {
    void deletePost(int postId, int postType, MyCallBack<BaseResponse> callBack);
}
