/*
 * Presenter call for one search page by token, keyword and type.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

public interface IPresenterNewSearch {
    //调用model，得到数据，需要传递参数
    void getNewSearch(String token, int page, String keyword, int type);
}
