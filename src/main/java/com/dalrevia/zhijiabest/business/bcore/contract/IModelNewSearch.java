/*
 * Search model whose callback hands back either an untyped Object, which the caller must cast, or
 * an error.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

public interface IModelNewSearch {
    interface CallBack{//方法1回调
        void success(Object networkInside);
        void error(String errorInfo);
    }
    void getNewSearch(String token, int page, String keyword, int type, CallBack callBack);
}
