/*
 * Deletes a post by id and type through its own IMDeletePostImpl and tells the view given at
 * construction whether it worked. A delivered response is checked once more, and only code 0
 * counts as deleted.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.contract.IMDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IPDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IVDeletePost;
import com.dalrevia.zhijiabest.business.bhome.model.IMDeletePostImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IPDeletePostImpl implements IPDeletePost {
    private IVDeletePost ivDeletePost;
    private IMDeletePost imDeletePost;

    public IPDeletePostImpl(IVDeletePost ivDeletePost) {
        this.ivDeletePost = ivDeletePost;
        this.imDeletePost = new IMDeletePostImpl();
    }

    @Override
    public void deletePost(int postId, int postType) {
        imDeletePost.deletePost(postId, postType, new MyCallBack<BaseResponse>() {
            @Override
            public void success(BaseResponse data) {
                // A delivered response can still be a refusal. For example, code 1 routes getMsg()
                // to deletePostError, so server refusals and transport failures reach the view
                // through the same error method.
                if (data.getCode() == 0) {
                    ivDeletePost.deletePost(data);
                } else {
                    ivDeletePost.deletePostError(data.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                ivDeletePost.deletePostError(msg);
            }
        });
    }
}
