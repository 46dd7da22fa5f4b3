/*
 * Declares the presenter call that adds a comment, taking the token, target id, type, parent id,
 * text, name and uid.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPAddComment {
    void addComment(String token, int id, int type, int parentId, String content, String name, int uid);
}
