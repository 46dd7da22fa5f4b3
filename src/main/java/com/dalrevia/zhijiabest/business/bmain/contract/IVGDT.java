/*
 * View callbacks for gdtAdd only: an int code on success, or an error string.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IVGDT {
    void gdtAdd(int code);

    void gdtAddError(String err);
}
