/*
 * Declares one comment request, keyed by version, guid and id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterGoodsComment {
    void getGoodsComment(String version, String guid, int id);
}
