package com.dalrevia.zhijiabest.presenter;

public interface IPresenterLike {
    /**
     * Takes isLike and type as ints for the item id; no version is sent.
     */
    void addLike(String token, int itemId, int isLike, int type);
}
