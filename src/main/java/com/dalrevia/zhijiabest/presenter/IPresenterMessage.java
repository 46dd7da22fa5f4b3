package com.dalrevia.zhijiabest.presenter;

public interface IPresenterMessage {
    /**
     * Requests the user's messages of one type for this token.
     */
    void getUserMessage(double version, String token, int type);
}
