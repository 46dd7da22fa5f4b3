/*
 * Presenter entry for the search-text fetch, taking no arguments and returning nothing.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IPSearchText {
    void getSearchText();
}
