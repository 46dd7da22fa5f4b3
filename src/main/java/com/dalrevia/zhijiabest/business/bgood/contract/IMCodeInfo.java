package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCodeInfo {
    /**
     * type and isWxapp are passed as ints beside the order number and phone.
     */
    void checkCodeInfo(String logisticsOrderNo, String phone, int type, int isWxapp, MyCallBack<CodeInfoBean> callBack);
}
