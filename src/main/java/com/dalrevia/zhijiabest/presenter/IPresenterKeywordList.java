/*
 * Declares the keyword-list request, taking a double version and a guid.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterKeywordList {
    void getKeywordList(double version, String guid);
}
