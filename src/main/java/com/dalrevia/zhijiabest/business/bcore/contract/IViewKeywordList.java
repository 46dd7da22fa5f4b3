/*
 * View callbacks that receive the unwrapped keyword list or an error message.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import java.util.List;

public interface IViewKeywordList {
    //获取热搜词
    void getKeywordList(List<String> keywords);
    void getKeywordListError(String error);

}
