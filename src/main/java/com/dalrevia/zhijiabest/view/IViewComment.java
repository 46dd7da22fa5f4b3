package com.dalrevia.zhijiabest.view;

/**
 * Success passes only an int id; failure passes a message string.
 */
public interface IViewComment {
    void addComment(int id);
    void addCommentError(String s);
}
