/*
 * Keeps one YSFOptions in a public static field that any code can read or replace.
 */
package com.dalrevia.zhijiabest.business.bcore.util;

import com.qiyukf.unicorn.api.YSFOptions;

public class CustomerUICache {

    /**
     * YSFOptions 的缓存
     */
    public static YSFOptions ysfOptions;
}
