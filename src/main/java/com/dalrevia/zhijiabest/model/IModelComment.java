package com.dalrevia.zhijiabest.model;

import java.util.List;

public interface IModelComment {
    /**
     * invisible and imgList are sent with the comment; success returns a code.
     */
    void addComment(double version,int type,String token, String id, String cid,
                    String uid, String name, String content, boolean invisible, List<String> imgList, CommentCallBack callBack);
    interface CommentCallBack{
        void success(int code);
        void error(String msg);
    }
}
