package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMMobilePay {
    /**
     * mobilePay takes an int order id, while payConfirm takes an order number string.
     */
    void mobilePay(int orderId, String orderType, MyCallBack<MobilePayBean> callBack);
    void payConfirm(String orderNo, MyCallBack<ObjectCodeBean> callBack);
}
