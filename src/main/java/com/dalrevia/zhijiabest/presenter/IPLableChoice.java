package com.dalrevia.zhijiabest.presenter;

/**
 * Both calls take the same token and currentTime pair and report through separate view methods.
 */
public interface IPLableChoice {
    /**
     * 标签列表
     * @param token token
     * @param currentTime
     */
    void getLableChoice(String token, String currentTime);

    /**
     * 已选标签列表
     * @param token token
     * @param currentTime
     */
    void getSelectLable(String token, String currentTime);
}
