package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IMOrderUpdate {
    /**
     * orderUpdate takes an int state beside the String order id, but orderDelete takes only the id.
     */
    void orderUpdate(int state, String orderId, MyCallBack<ObjectCodeBean> callBack);
    void orderDelete(String orderId, MyCallBack<BaseResponse> callBack);
}
