package com.dalrevia.zhijiabest.presenter;

public interface IPPostComment {
    /**
     * Loads comments for id. newest and page are passed to the model unchanged.
     */
    void postComment(String token, int id, int newest, int page);
}
