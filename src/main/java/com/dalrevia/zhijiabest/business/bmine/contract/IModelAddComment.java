/*
 * Posts a comment with its target, reply ids, content and nickname; CallBack receives an
 * ObjectCodeBean or error text.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

public interface IModelAddComment {

    interface CallBack{
        void success(ObjectCodeBean bean);
        void error(String str);
    }

    void addComment(String token, int id, int type, int replyId, String content, String nickName, int replyUid, CallBack callBack);
}
