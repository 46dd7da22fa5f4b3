/*
 * Forwards a new comment, with all ten arguments in the same order, to a model it builds itself.
 * It then reports back to the view: the model's errno on success, or the error text on failure.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelComment;
import com.dalrevia.zhijiabest.model.IModelCommentImpl;
import com.dalrevia.zhijiabest.view.IViewComment;

import java.util.List;

public class IPresenterCommentImpl implements IPresenterComment {
    private IModelComment modelComment;
    private IViewComment viewComment;

    public IPresenterCommentImpl(IViewComment viewComment) {
        this.viewComment = viewComment;
        modelComment = new IModelCommentImpl();
    }

    @Override
    public void addComment(double version, int type, String token, String id, String cid, String uid, String name, String content, boolean invisible, List<String> imgList) {
        modelComment.addComment(version, type, token, id, cid, uid, name, content, invisible, imgList, new IModelComment.CommentCallBack() {
            @Override
            public void success(int errno) {
                // The errno is passed on as is; the view decides what each value means.
                viewComment.addComment(errno);
            }

            @Override
            public void error(String error) {

                viewComment.addCommentError(error);
            }
        });
    }
}
