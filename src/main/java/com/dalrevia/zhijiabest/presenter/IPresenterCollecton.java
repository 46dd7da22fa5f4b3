/*
 * Declares the paged collection request, filtered by an int type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterCollecton {
    void getCollection(double version, String token, int page, int type);
}
