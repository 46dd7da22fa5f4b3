package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMMobilePay {
    /**
     * mobilePay takes an int pay type beside the order id; payConfirm takes only the order id.
     */
    void mobilePay(int payType, String orderId, MyCallBack<MobilePayBean> callBack);
    void payConfirm(String orderNo, MyCallBack<ObjectCodeBean> callBack);
}
