package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IMOrderUpdate {
    /**
     * orderUpdate takes an int id, but orderDelete takes a String id.
     */
    void orderUpdate(int orderId, String orderType, MyCallBack<ObjectCodeBean> callBack);
    void orderDelete(String orderId, MyCallBack<BaseResponse> callBack);
}
