/*
 * Declares the new-items request, taking a String version and a guid.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeNew {
    void getHomeNew(String version, String guid);
}
