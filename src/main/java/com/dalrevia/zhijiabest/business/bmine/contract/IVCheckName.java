/*
 * View-side receiver for a name check, given a CheckNameBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;

public interface IVCheckName {

    void checkName(CheckNameBean bean);

    void checkNameError(String msg);


}
