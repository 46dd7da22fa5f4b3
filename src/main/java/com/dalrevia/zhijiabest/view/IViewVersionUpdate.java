/*
 * Version update callbacks: a VersionUpdateBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.VersionUpdateBean;

public interface IViewVersionUpdate {
    void versionUpdate(VersionUpdateBean mVersionUpdateBean);
    void versionUpdateError(String s);
}
