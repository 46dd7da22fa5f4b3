/*
 * Presenter call that submits a post, with every field passed as a string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPPostContent {
    void postContent(String token, String content, String images, String location, String position);
}
