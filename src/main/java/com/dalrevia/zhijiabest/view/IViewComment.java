package com.dalrevia.zhijiabest.view;

/**
 * Success passes only an int code; failure passes a message string.
 */
public interface IViewComment {
    void addComment(int code);
    void addCommentError(String s);
}
