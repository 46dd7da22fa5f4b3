/*
 * Presenter entry point that asks the model for the keyword list.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

public interface IPresenterKeywordList {
    //调用model，得到数据
    void getKeywordList();
}
