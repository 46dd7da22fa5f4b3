/*
 * Loads a page of comments through an IMPostCommentImpl model and hands the outcome to the
 * IVPostComment view. A CommentListBean goes to postComment, and a message goes to
 * postCommentError. The view is given in the constructor, and the model is created there as well.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.model.IMPostComment;
import com.dalrevia.zhijiabest.model.IMPostCommentImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVPostComment;

public class IPPostCommentImpl implements IPPostComment {
    private IVPostComment ivPostComment;
    private IMPostComment imPostComment;

    public IPPostCommentImpl(IVPostComment ivPostComment) {
        this.ivPostComment = ivPostComment;
        imPostComment = new IMPostCommentImpl();
    }

    @Override
    public void postComment(String token, int id, int page, int type) {
        // The order token, id, page, type must match the model. Swapping the three ints would
        // still compile.
        imPostComment.postComment(token, id, page, type, new MyCallBack<CommentListBean>() {
            // The bean type comes from the business.bmine response package even though the
            // parameter is named postCommentBean.
            @Override
            public void success(CommentListBean postCommentBean) {
                ivPostComment.postComment(postCommentBean);
            }

            @Override
            public void error(String msg) {
                ivPostComment.postCommentError(msg);
            }
        });
    }
}
