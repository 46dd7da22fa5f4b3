/*
 * Contract for a paged keyword search, answering with a SearchAllBean or an error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.SearchAllBean;

public interface IModelSearchAll {
    void getSearchAll(double version, String keywd, String token, int page,SearchAllCallBack callBack);
    public interface SearchAllCallBack{
        void success(SearchAllBean bean);
        void error(String msg);
    }
}
