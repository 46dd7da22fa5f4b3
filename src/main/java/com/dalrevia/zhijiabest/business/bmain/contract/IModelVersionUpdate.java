/*
 * Model call that asks about a version update for an int version and an OS type string, answering
 * through the nested callback.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;

public interface IModelVersionUpdate {
    void versionUpdate(int version, String osType, VersionUpdateCallback versionUpdateCallback);

    interface VersionUpdateCallback {
        void success(VersionUpdateBean versionUpdateBean);

        void error(String msg);
    }
}
