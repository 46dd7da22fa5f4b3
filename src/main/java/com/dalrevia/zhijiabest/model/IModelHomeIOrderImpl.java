package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeOrderService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 预约体验家的model实现类: sends the booking (home, name, phone, number of people, message and
 * time) to home_msg; success gets the reply's msg when its code is 0, error gets it otherwise.
 */
public class IModelHomeIOrderImpl extends BaseModel implements IModelHomeOrder {

    @Override
    public void homeOrderMsg(double version, String token, int orderId, String msgContent, String contactInfo,
                             int sendType, String orderSms, String workOrderNumber, final HomeOrderCallBack callBack) {
        getRetrofit().create(ApiHomeOrderService.class)
                .homeOrderMsg(version, token, orderId, msgContent, contactInfo, sendType, orderSms, workOrderNumber)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject reply = new JSONObject(body.string());
                    if (reply.getInt("code") == 0) {
                        callBack.success(reply.optString("msg"));
                    } else {
                        callBack.error(reply.optString("msg"));
                    }
                }, e -> callBack.error(e.getMessage()));
    }
}
