package com.dalrevia.zhijiabest.presenter;

public interface IPresenterLike {
    /**
     * Takes type and status as ints for the item id; no version is sent.
     */
    void addLike(String guid, int id, int type, int status);
}
