package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterFollow {
    /**
     * Both take a token plus the id of the user to follow or unfollow.
     */
    void addFollow(String token, int userId);

    void cancleFollow(String token, int userId);
}
