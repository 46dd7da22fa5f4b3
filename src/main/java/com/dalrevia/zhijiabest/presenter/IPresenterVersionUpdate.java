/*
 * Contract for a version-update request keyed by version code and platform type.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterVersionUpdate {
    void versionUpdate(int versionCode, String platformType);
}
