/*
 * Declares cancel and delete actions on one order, each keyed by id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeOrderOption {
    void setHomeCancle(double version, String guid, int id);
    void setHomeDelete(double version, String guid, int id);
}
