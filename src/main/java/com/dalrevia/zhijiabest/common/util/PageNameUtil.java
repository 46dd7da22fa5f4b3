package com.dalrevia.zhijiabest.common.util;

import com.dalrevia.zhijiabest.base.BaseFragment;

/**
 * 统计用的页面名
 */
public class PageNameUtil {

    /**
     * The fragment's class name, e.g. "HomeFragment".
     */
    public static String getCurrentFragmentName(BaseFragment fragment) {
        return fragment.getClass().getSimpleName();
    }
}
