package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiOrderService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 删除订单的model实现类 (del_order). The arguments go on in the order that the presenter hands
 * them, which is the api's: the order id, its type, the token. success gets the reply's code (0:
 * deleted).
 */
public class IModelDeleteOrderImpl extends BaseModel implements IModelDeleteOrder {

    @Override
    public void deleteOrder(double version, String orderId, String type, String token, final DeleteOrderCallBack callBack) {
        getRetrofit().create(ApiOrderService.class).deleteOrder(version, orderId, type, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
