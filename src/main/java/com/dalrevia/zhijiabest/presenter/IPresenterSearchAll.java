/*
 * Runs a paged search over all content for the input text.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterSearchAll {
    void getSearchAll(double version, String input, String token, int page);
}
