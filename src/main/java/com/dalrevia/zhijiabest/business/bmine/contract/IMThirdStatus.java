/*
 * Model-side fetch of a ThirdStatusBean, delivered only through the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMThirdStatus {

    void getThirdStatus(MyCallBack<ThirdStatusBean> callBack);
}
