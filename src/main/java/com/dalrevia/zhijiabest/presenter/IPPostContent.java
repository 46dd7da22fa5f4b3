/*
 * Declares the presenter call that publishes a post with a description, content, location and
 * position.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPPostContent {
    void postContent(String token, String desc, String content, String location, String position);
}
