/*
 * Presenter for adding a comment. addComment forwards all its arguments unchanged to an
 * IMAddCommentImpl model and routes the model's callback back to the view: on success the
 * ObjectCodeBean goes to addComment, and on failure the message goes to addCommentError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddComment;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelAddComment;
import com.dalrevia.zhijiabest.business.bmine.contract.IPAddComment;
import com.dalrevia.zhijiabest.business.bmine.model.IMAddCommentImpl;

public class IPAddCommentImpl implements IPAddComment {

    private IVAddComment ivAddComment;
    private IModelAddComment modelAddComment;

    public IPAddCommentImpl(IVAddComment ivAddComment) {
        this.ivAddComment = ivAddComment;
        // The model is built here rather than passed in, so each presenter owns its own instance.
        modelAddComment = new IMAddCommentImpl();
    }

    @Override
    public void addComment(String token, int id, int type, int replyId, String content, String nickName, int replyUid) {
        modelAddComment.addComment(token, id, type, replyId, content, nickName, replyUid, new IModelAddComment.CallBack() {
            @Override
            public void success(ObjectCodeBean objectCodeBean) {
                ivAddComment.addComment(objectCodeBean);
            }

            @Override
            public void error(String msg) {
                ivAddComment.addCommentError(msg);
            }
        });
    }
}
