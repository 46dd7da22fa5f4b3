/*
 * Asynchronous keyword list fetch that returns plain strings, or an error message, through
 * KeywordListCallBack.
 */
package com.dalrevia.zhijiabest.model;

import java.util.List;

public interface IModelKeywordList {
    interface KeywordListCallBack {
        void success(List<String> data);

        void error(String errorMsg);
    }

    void getKeywordList(double version, String token, KeywordListCallBack callBack);
}
