package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GoodsCommentBean;

/**
 * Sku ids arrive already packed into one string, jsonSkusId, not as a list.
 */
public interface IModelGoodsComment {
    interface GoodsCommentCallBack {
        void success(GoodsCommentBean bean);

        void error(String message);
    }

    void getGoodsComment(String jsonSkusId, String type, int page, GoodsCommentCallBack callBack);
}
