/*
 * Contract for checking for an app update by version code and client type, answering with a
 * VersionUpdateBean or a message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.VersionUpdateBean;

/**
 * 版本更新接口
 */

public interface IModelVersionUpdate {
    void versionUpdate(int version_code, String client_type,VersionUpdateCallback callback);

    public interface VersionUpdateCallback{
        void success(VersionUpdateBean bean);
        void error(String msg);
    }
}
