package com.dalrevia.zhijiabest.model;

import java.util.List;

public interface IModelComment {
    /**
     * isAnnymos and list are sent with the comment; success returns a comment id.
     */
    void addComment(double version,int itemId,String name, String phone, String address,
                    String content, String token, String type, boolean isAnnymos, List<String> list, CommentCallBack callBack);
    interface CommentCallBack{
        void success(int commentId);
        void error(String code);
    }
}
