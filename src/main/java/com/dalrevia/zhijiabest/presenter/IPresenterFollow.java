/*
 * Declares follow and unfollow calls by id, without a version argument.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterFollow {

    void addFollow(String token, int id);

    void cancleFollow(String token, int id);
}
