package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMUpdateInfo {

    /**
     * Sends signature and avatarUrl together. The ResultCodeBean arrives only through callBack.
     */
    void updateInfo(String signature, String avatarUrl, MyCallBack<ResultCodeBean> callBack);
}
