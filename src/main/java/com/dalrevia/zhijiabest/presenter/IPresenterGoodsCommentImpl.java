/*
 * Passes a goods-comment request to a model it creates itself, sending along version, guid and id
 * unchanged. When the model calls back with success, the GoodsCommentBean is handed straight to
 * the view's getGoodsComment.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.GoodsCommentBean;
import com.dalrevia.zhijiabest.model.IModelGoodsComment;
import com.dalrevia.zhijiabest.model.IModelGoodsCommentImpl;
import com.dalrevia.zhijiabest.view.IViewGoodsComment;

public class IPresenterGoodsCommentImpl implements IPresenterGoodsComment {
    private IViewGoodsComment viewGoodsComment;
    private IModelGoodsComment modelGoodsComment;

    public IPresenterGoodsCommentImpl(IViewGoodsComment viewGoodsComment) {
        this.viewGoodsComment = viewGoodsComment;
        // The view is the only collaborator taken from outside; the model is fixed to
        // IModelGoodsCommentImpl here.
        modelGoodsComment = new IModelGoodsCommentImpl();
    }

    @Override
    public void getGoodsComment(String version, String guid, int id) {
        modelGoodsComment.getGoodsComment(version, guid, id, new IModelGoodsComment.GoodsCommentCallBack() {
            @Override
            public void success(GoodsCommentBean bean) {
                // The bean goes to the view as the model delivered it, without being checked or
                // changed.
                viewGoodsComment.getGoodsComment(bean);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
