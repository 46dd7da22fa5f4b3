package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterLike {
    /**
     * Mirrors IModelLike.addLike without the callback.
     */
    void addLike(String token, int itemId, int isLike, int type);
}
