/*
 * Declares the presenter call that deletes a post entry by token and comment id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPDeletePost {
    void deletePost(String token, int commentId);
}
