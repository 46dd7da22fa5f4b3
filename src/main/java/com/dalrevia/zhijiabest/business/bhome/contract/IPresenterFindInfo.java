package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterFindInfo {
    /**
     * Loads the details of the article with this id.
     */
    void getFindInfo(int id);
}
