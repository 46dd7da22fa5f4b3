package com.dalrevia.zhijiabest.presenter;

public interface IPresenterMessage {
    /**
     * Requests one page of the user's messages for this token.
     */
    void getUserMessage(double version, String token, int page);
}
