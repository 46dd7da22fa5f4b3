/*
 * Success/error pairs for updating and deleting an order. Update success carries an
 * ObjectCodeBean, while delete success gets a raw BaseResponse with no type argument.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IVOrderUpdate {
    void orderUpdate(ObjectCodeBean objectCodeBean);
    void orderUpdateError(String msg);
    void orderDelete(BaseResponse baseResponse);
    void orderDeleteError(String msg);
}
