/*
 * Presenter-side comment post, taking the same arguments as IModelAddComment.addComment minus its
 * callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPAddComment {

    void addComment(String token, int id, int type, int replyId, String content, String nickName, int replyUid);
}
