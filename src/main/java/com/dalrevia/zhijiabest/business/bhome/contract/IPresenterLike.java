package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPresenterLike {
    /**
     * Mirrors IModelLike.addLike without the callback; position is passed through.
     */
    void addLike(String user_id, int type, int id, int position);
}
