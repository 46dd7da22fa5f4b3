/*
 * Declares the presenter call that fetches a topic list by token, id, newest flag and sumId.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPTopicList {
    void getTopicList(String token, int id, int newest, int sumId);
}
