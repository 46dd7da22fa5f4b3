/*
 * View-side receiver for an update, given a ResultCodeBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

public interface IVUpdateInfo {
    void updateInfo(ResultCodeBean result);
    void updateInfoError(String msg);
}
