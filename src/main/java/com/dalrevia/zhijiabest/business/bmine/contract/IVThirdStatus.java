/*
 * View-side receiver for the status fetch, given a ThirdStatusBean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;

public interface IVThirdStatus {

    void getThirdStatus(ThirdStatusBean bean);

    void getThirdStatusError(String error);
}
