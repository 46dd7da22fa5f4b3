/*
 * View-side receiver for the import, given a ResultCodeBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

public interface IVImportInfo {

    void importInfo(ResultCodeBean result);

    void importInfoError(String msg);
}
