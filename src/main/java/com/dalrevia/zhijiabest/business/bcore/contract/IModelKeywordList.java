/*
 * Model for the keyword list: the caller's callback later receives either the wrapped keyword list
 * or an error message.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface IModelKeywordList {

    interface KeywordListCallBack{//方法1回调
        void success(BaseResponse<List<String>> networkBeanInside);
        void error(String errorInfo);
    }
    void getKeywordList(KeywordListCallBack keywordListCallBack);
}
