package com.dalrevia.zhijiabest.common.util;

import java.util.List;

/**
 * Answer of BaseActivity.requestRuntimePermission: onGranted when every permission is held,
 * otherwise onDenied with the ones refused.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermission);
}
