/*
 * Presenter-side update that takes keys and values strings, without the model's callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPUpdateInfo {

    void updateInfo(String keys, String values);
}
