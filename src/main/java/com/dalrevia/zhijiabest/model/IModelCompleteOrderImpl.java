package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiOrderService;
import com.dalrevia.zhijiabest.business.bgood.contract.IModelCompleteOrder;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 确认收货的model实现类 (complete_order), with the order id and then the token as the presenter
 * hands them. success gets the reply's code (0: the order is received).
 */
public class IModelCompleteOrderImpl extends BaseModel implements IModelCompleteOrder {

    @Override
    public void completeOrder(double version, String orderId, String token, final CompleteOrderCallBack callBack) {
        getRetrofit().create(ApiOrderService.class).completeOrder(version, orderId, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
