/*
 * Forwards an add-comment request to an IMAddCommentImpl model and routes the outcome back to the
 * view. A CommentBackBean goes to addComment, and an error message goes to addCommentError. The
 * model is created in the constructor, so each presenter holds its own model instance.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.CommentBackBean;
import com.dalrevia.zhijiabest.model.IMAddCommentImpl;
import com.dalrevia.zhijiabest.model.IModelAddComment;
import com.dalrevia.zhijiabest.view.IVAddComment;

public class IPAddCommentImpl implements IPAddComment {
    private IVAddComment ivAddComment;
    private IModelAddComment modelAddComment;

    public IPAddCommentImpl(IVAddComment ivAddComment) {
        this.ivAddComment = ivAddComment;
        modelAddComment=new IMAddCommentImpl();
    }
    @Override
    public void addComment(String token, int id, int type, int parentId, String content, String name, int uid) {
        // All seven arguments pass through unchanged and in the same order as this method receives
        // them.
        modelAddComment.addComment(token, id, type, parentId, content, name, uid, new IModelAddComment.CallBack() {
            @Override
            public void success(CommentBackBean commentBackBean) {
                ivAddComment.addComment(commentBackBean);
            }

            @Override
            public void error(String msg) {
                ivAddComment.addCommentError(msg);
            }
        });
    }
}
