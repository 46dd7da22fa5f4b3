/*
 * Fetches comments for one id and type through a model it builds itself and routes the result to
 * the view. The view gets a CommentListBean on success, or the error text on failure.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.model.IModelGetComment;
import com.dalrevia.zhijiabest.model.IModelGetCommentImpl;
import com.dalrevia.zhijiabest.view.IViewGetComment;

public class IPresenterGetCommentImpl implements IPresenterGetComment {

    private IViewGetComment viewGetComment;
    private IModelGetComment modelGetComment;

    public IPresenterGetCommentImpl(IViewGetComment viewGetComment) {
        this.viewGetComment = viewGetComment;
        modelGetComment = new IModelGetCommentImpl();
    }

    @Override
    public void getComments(double version, int id, int type, String token) {
        // Arguments keep the interface's order, with the id before the type; swapping the two ints
        // would still compile.
        modelGetComment.getComments(version, id, type, token, new IModelGetComment.GetCommentCallBack() {
            @Override
            public void success(CommentListBean getCommentBean) {
                viewGetComment.getComments(getCommentBean);
            }

            @Override
            public void error(String error) {
                viewGetComment.getConnentsError(error);
            }
        });
    }
}
