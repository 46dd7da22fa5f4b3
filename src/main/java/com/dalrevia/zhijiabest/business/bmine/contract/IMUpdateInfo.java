package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMUpdateInfo {

    /**
     * Sends keys and values together. The ResultCodeBean arrives only through callBack.
     */
    void updateInfo(String keys, String values, MyCallBack<ResultCodeBean> callBack);
}
