package com.dalrevia.zhijiabest.common.util;

/**
 * H5 地址拼接
 */
public class HttpUrlTransformUtil {

    /**
     * The page address: the base URL, which ends in its query key, with the value appended.
     */
    public static String transFormToWebView(String url, String value) {
        return url + value;
    }
}
