package com.dalrevia.zhijiabest.presenter;

/**
 * Only lists and page are sent, and no token is involved.
 */
public interface IPRecommandBottom {
    /**
     * 获取首页标签分类
     * @param lists
     * @param page
     */
    void getRecommandBottom(String lists,int page);
}
