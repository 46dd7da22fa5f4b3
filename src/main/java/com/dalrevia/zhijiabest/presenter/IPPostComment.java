package com.dalrevia.zhijiabest.presenter;

public interface IPPostComment {
    /**
     * Loads comments for id. page and type are passed to the model unchanged.
     */
    void postComment(String token, int id, int page, int type);
}
