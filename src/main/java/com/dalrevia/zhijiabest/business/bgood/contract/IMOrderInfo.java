package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMOrderInfo {
    /**
     * Has the same ten parameters as IPOrderInfo plus callBack. Reordering the ints or strings
     * would compile and send wrong values.
     */
    void getOrderInfo(int orderType,
                      int page,
                      String number,
                      String operateTime,
                      int orderSourceType,
                      int openid,
                      int pageSize,
                      String type,
                      int isIntegral,
                      int shipType,
                      MyCallBack<OrderInfoBean> callBack);
}
