package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterFindInfo {
    /**
     * Loads article details; lableId is sent as the article id.
     */
    void getFindInfo(int lableId);
}
