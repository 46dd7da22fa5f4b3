/*
 * Callbacks taking a url string on success and a message string on error.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewAddAvatar {
    void addAvatar(String url);
    void addAvatarError(String s);
}
