/*
 * Sends a delete request through an IMDeletePostImpl model and reports the result to the
 * IVDeletePost view. A DeletePostBean goes to deletePost, and a message goes to deletePostError.
 * Both collaborators are fixed when the presenter is constructed.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.DeletePostBean;
import com.dalrevia.zhijiabest.model.IMDeletePost;
import com.dalrevia.zhijiabest.model.IMDeletePostImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVDeletePost;

public class IPDeletePostImpl implements IPDeletePost {
    private IVDeletePost ivDeletePost;
    private IMDeletePost imDeletePost;

    public IPDeletePostImpl(IVDeletePost ivDeletePost) {
        this.ivDeletePost = ivDeletePost;
        imDeletePost=new IMDeletePostImpl();
    }
    @Override
    public void deletePost(String token, int commentId) {
        // commentId is passed through unchanged as the id of the entry to remove.
        imDeletePost.deletePost(token, commentId, new MyCallBack<DeletePostBean>() {
            @Override
            public void success(DeletePostBean deletePostBean) {
                ivDeletePost.deletePost(deletePostBean);
            }

            @Override
            public void error(String msg) {
                ivDeletePost.deletePostError(msg);
            }
        });
    }
}
