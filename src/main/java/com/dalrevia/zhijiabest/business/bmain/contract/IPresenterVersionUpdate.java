/*
 * Presenter entry for the version-update query, taking the model's arguments without the callback.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IPresenterVersionUpdate {
    void versionUpdate(int version, String osType);
}
