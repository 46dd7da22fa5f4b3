/*
 * Presenter call that asks for one page of comments for an item.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPCommentList {
    void getCommentList(int id, int type, int page);
}
