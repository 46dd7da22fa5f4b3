/*
 * Fetches a page of comments for an item and relays the CommentListBean or an error message to the
 * view passed to the constructor. The presenter owns its IMCommentListImpl model and keeps no
 * other state, so repeated calls are independent requests.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.contract.IMCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCommentList;
import com.dalrevia.zhijiabest.business.bhome.model.IMCommentListImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPCommentListImpl implements IPCommentList {
    private IVCommentList ivCommentList;
    private IMCommentList imCommentList;

    /**
     * Pass a non-null view here, because both callbacks call it without a check.
     */
    public IPCommentListImpl(IVCommentList ivCommentList) {
        this.ivCommentList = ivCommentList;
        this.imCommentList = new IMCommentListImpl();
    }

    @Override
    public void getCommentList(int id, int type, int page) {
        // id, type and page go to the model unchanged. Each model callback maps to exactly
        // one view callback.
        imCommentList.getCommentList(id, type, page, new MyCallBack<CommentListBean>() {
            @Override
            public void success(CommentListBean response) {
                // The bean reaches the view as received, since no response code is checked at this
                // layer.
                ivCommentList.getCommentList(response);
            }

            @Override
            public void error(String msg) {
                ivCommentList.getCommentListError(msg);
            }
        });
    }
}
