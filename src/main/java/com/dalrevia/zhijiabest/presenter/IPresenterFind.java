/*
 * Declares the paged request for the find list, sent with a token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterFind {
    void getFindList(double version, int page, String token);
}
