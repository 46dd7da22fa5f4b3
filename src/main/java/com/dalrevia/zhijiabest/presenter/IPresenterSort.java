/*
 * Loads the sort type list and the main sort data.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterSort {
    void getSortListBean(double version, String token);

    void getSortMainBean(double version, String token);
}
