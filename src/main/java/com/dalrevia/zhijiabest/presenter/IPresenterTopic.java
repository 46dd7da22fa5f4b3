/*
 * Loads one topic by id for the token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterTopic {
    void getTopic(String token, int id);
}
