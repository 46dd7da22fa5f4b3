package com.dalrevia.zhijiabest.presenter;

public interface IPresenterTypeGood {
    /**
     * Fetches a page of goods of a type, with the token.
     */
    void getTypeGoodBean(double version, int page, int type, String token);
}
