package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GetCommentBean;

public interface IModelGetComment {

    /**
     * Requests comments for id and type; the result arrives through GetCommentCallBack.
     */
    void getComments(double version,int id, int type, String token, GetCommentCallBack callBack);

    interface GetCommentCallBack {
        void success(GetCommentBean data);

        void error(String code);
    }
}
