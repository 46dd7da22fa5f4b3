package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMImportInfo {

    /**
     * Swapping two same-typed arguments, such as email and qq, still compiles, so order matters.
     */
    void importInfo(String email, String qq, int thirdPartyLoginFlag, String weixin, int sex, String objectAddress, int zodiac, MyCallBack<ResultCodeBean> callBack);
}
