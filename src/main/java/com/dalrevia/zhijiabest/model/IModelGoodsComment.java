package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GoodsCommentBean;

/**
 * The goods is named by its id, after the version and token.
 */
public interface IModelGoodsComment {
    interface GoodsCommentCallBack {
        void success(GoodsCommentBean bean);

        void error(String message);
    }

    void getGoodsComment(String version, String token, int id, GoodsCommentCallBack callBack);
}
