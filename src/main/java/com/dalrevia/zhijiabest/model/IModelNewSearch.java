/*
 * Asynchronous paged search by content and an int type; success carries an untyped Object.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelNewSearch {
     interface CallBack {
        void success(Object o);

        void error(String msg);
    }

    void getNewSearch(String token, int page, String content, int type, CallBack callBack);
}
