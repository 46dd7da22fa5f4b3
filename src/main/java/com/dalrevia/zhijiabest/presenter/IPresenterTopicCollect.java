/*
 * Loads a page of a topic's items by id and type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterTopicCollect {
    void getTopicCollect(String token, int id, int type, int page);
}
