/*
 * Runs a paged keyword search whose result kind depends on type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterNewSearch {
    void getNewSearch(String token, int page, String keyword, int type);
}
