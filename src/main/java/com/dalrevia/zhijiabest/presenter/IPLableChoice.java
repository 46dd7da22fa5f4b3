package com.dalrevia.zhijiabest.presenter;

/**
 * Both calls take the same token and keyword pair and report through separate view methods.
 */
public interface IPLableChoice {
    /**
     * 标签列表
     * @param token token
     * @param keyword
     */
    void getLableChoice(String token, String keyword);

    /**
     * 已选标签列表
     * @param token token
     * @param keyword
     */
    void getSelectLable(String token, String keyword);
}
