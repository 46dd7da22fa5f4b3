/*
 * View callbacks that receive the version-update bean on success, or an error message otherwise.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;

public interface IViewVersionUpdate {
    void versionUpdate(VersionUpdateBean versionUpdateBean);

    void versionUpdateError(String msg);
}
