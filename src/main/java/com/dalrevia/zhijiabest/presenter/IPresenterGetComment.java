/*
 * Declares the request for comments on one item id, filtered by type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterGetComment {
    void getComments(double version, int id, int type, String token);
}
