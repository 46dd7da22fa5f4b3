package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterFollow {
    /**
     * Both take a user id as a string plus a numeric id.
     */
    void addFollow(String userId, int toUserId);

    void cancleFollow(String userId, int commentId);
}
