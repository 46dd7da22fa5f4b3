/*
 * Presenter side of the two reporting calls, taking only the parameter map.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import java.util.Map;

public interface IPGDT {
    void gdtAdd(Map<String, String> params);

    void byteDanceUpload(Map<String, String> params);
}
